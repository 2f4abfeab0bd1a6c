/*
 * Holds the six views of the three-image news item, which mapBindings finds through the id-to-slot
 * table. The layout binds no variables, so every override either does nothing or returns false,
 * and callers set the views directly.
 */
package app.news.ad.viewholder;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binding of layout news_item_news_image3 (a news item with three images), shaped as a generated one.
public class NewsImageBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, and the six
   * views take slots 1 to 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.news_title, 1);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.news_from, 2);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.tags_layout, 3);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.image1, 4);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.image2, 5);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.image3, 6);
  }

  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView badge;
  @NonNull
  public final android.view.View tagsLayout;
  @NonNull
  public final android.widget.ImageView image1;
  @NonNull
  public final android.widget.ImageView image2;
  @NonNull
  public final android.widget.ImageView image3;

  public NewsImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private NewsImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The field names do not follow the ids: title is news_title, badge is news_from and
    // tagsLayout is tags_layout.
    this.title = (android.widget.TextView) bindings[1];
    this.badge = (android.widget.TextView) bindings[2];
    this.tagsLayout = (android.view.View) bindings[3];
    this.image1 = (android.widget.ImageView) bindings[4];
    this.image2 = (android.widget.ImageView) bindings[5];
    this.image3 = (android.widget.ImageView) bindings[6];
    ((View) bindings[0]).setTag(null);
    // setRootTag ties this binding to the root so it can be looked up from the view.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // With nothing pending, the library never schedules executeBindings for this binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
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
