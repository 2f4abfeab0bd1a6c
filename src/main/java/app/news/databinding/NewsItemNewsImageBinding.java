/*
 * Holds the three views of a news row with one image, found by id once when the binding is built.
 * It binds no variables and observes no fields, so after construction it only hands out views. The
 * constructor maps the layout and picks each view from its slot. It then clears the tag of slot 0
 * and stores the binding as the root's tag, so the row's view leads back to this binding.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binding of layout news_item_news_image (a news item with one image), shaped as a generated one.
public class NewsItemNewsImageBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.news_image_title, 1);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.news_image_from, 2);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.news_image, 3);
  }

  @NonNull
  public final android.widget.TextView primaryText;
  @NonNull
  public final android.widget.TextView secondaryText;
  @NonNull
  public final android.widget.ImageView newsImage;

  public NewsItemNewsImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: slot 0, whose tag the constructor clears, and slots 1 to 3 for the ids
    // registered above. So the view under news_image_title lands in primaryText, news_image_from
    // in secondaryText and news_image in newsImage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private NewsItemNewsImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.primaryText = (android.widget.TextView) bindings[1];
    this.secondaryText = (android.widget.TextView) bindings[2];
    this.newsImage = (android.widget.ImageView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
