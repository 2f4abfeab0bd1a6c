/*
 * Holds the eight views of the content-feed ad item, which mapBindings finds through the
 * id-to-slot table. The layout binds no variables, so every override does nothing or returns
 * false, and callers fill or wire the views directly.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binding of layout news_item_news_ad (a content-feed ad item), shaped as a generated one.
public class AdItemBinding extends ViewDataBinding {
  /**
   * Maps each ad view id to its slot. Slot 0 is the root, and the eight views take slots 1 to 8 in
   * the order of the field assignments.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.ad_source, 1);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.ad_icon, 2);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.ad_extra, 3);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.ad_headline, 4);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.ad_title_image, 5);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.ad_action, 6);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.ad_footer, 7);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.ad_click_target, 8);
  }

  @NonNull
  public final android.widget.TextView sourceView;
  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final android.view.View extraView;
  @NonNull
  public final android.widget.TextView headlineView;
  @NonNull
  public final android.widget.ImageView titleImage;
  @NonNull
  public final android.widget.TextView actionButton;
  @NonNull
  public final android.view.View footerView;
  @NonNull
  public final android.view.View clickTarget;

  public AdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.sourceView = (android.widget.TextView) bindings[1];
    this.iconView = (android.widget.ImageView) bindings[2];
    // extraView, footerView and clickTarget are typed as plain View, so any widget in those spots
    // is accepted without a cast.
    this.extraView = (android.view.View) bindings[3];
    this.headlineView = (android.widget.TextView) bindings[4];
    this.titleImage = (android.widget.ImageView) bindings[5];
    this.actionButton = (android.widget.TextView) bindings[6];
    this.footerView = (android.view.View) bindings[7];
    // clickTarget is ad_click_target, and headlineView and titleImage are ad_headline and
    // ad_title_image.
    this.clickTarget = (android.view.View) bindings[8];
    ((View) bindings[0]).setTag(null);
    // setRootTag ties this binding to the root so it can be looked up from the view.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // With nothing pending, executeBindings is never scheduled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected.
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
