/*
 * Holds the three views of the video news item, which mapBindings finds through the id-to-slot
 * table. No variables are bound, so the overrides do nothing or return false, and callers fill the
 * views directly.
 */
package app.news.ad.viewholder;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binding of layout news_item_news_video (a video news item), shaped as a generated one.
public class NewsVideoBinding extends ViewDataBinding {
  /**
   * Slot 0 is the root, and video_title, video_cover and video_from take slots 1 to 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.video_title, 1);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.video_cover, 2);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.video_from, 3);
  }

  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.ImageView cover;
  @NonNull
  public final android.widget.TextView badge;

  public NewsVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private NewsVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // title is video_title, cover is video_cover and badge is video_from.
    this.title = (android.widget.TextView) bindings[1];
    this.cover = (android.widget.ImageView) bindings[2];
    this.badge = (android.widget.TextView) bindings[3];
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
