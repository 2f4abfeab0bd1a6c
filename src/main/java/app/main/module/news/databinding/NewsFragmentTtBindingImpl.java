/*
 * Concrete news_fragment_tt binding: mapBindings collects the progress bar, status view and
 * container by id, the parent constructor stores them, and the root is tagged with this binding.
 * There are no variables, so the flag methods only mark and clear a pending rebind.
 */
package app.main.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import app.main.module.news.R;

public class NewsFragmentTtBindingImpl extends NewsFragmentTtBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These fill slots 1 to 3; slot 0 is the root, so mapBindings is asked for 4 entries.
    sViewsWithIds.put(R.id.pb, 1);
    sViewsWithIds.put(R.id.status_view, 2);
    sViewsWithIds.put(R.id.container_layout, 3);
  }

  /**
   * The value -1 makes hasPendingBindings return true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public NewsFragmentTtBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private NewsFragmentTtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ProgressBar) bindings[1], (View) bindings[2], (FrameLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root for later lookups from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
