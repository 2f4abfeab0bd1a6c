/*
 * Finds the content frame and the included title bar's root in one mapBindings pass, wraps the
 * title bar root in its own binding, and passes both to the parent constructor. Its only state is
 * a dirty flag that invalidateAll sets and executeBindings clears. It has no variables or observed
 * fields.
 */
package com.feature.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.feature.open.R;

public class OpenActivityContainerTitleBindingImpl extends OpenActivityContainerTitleBinding {
  /**
   * Slot 1 is the frame, slot 2 the included title bar's root view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.titleBar, 2);
  }

  private long mDirtyFlags = -1;

  public OpenActivityContainerTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Takes the views found by mapBindings; index 0 is the root layout, the included title bar gets its own binding.
  private OpenActivityContainerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], new OpenLayoutTitleBarBinding(bindingComponent, (View) bindings[2]));
    ((View) bindings[0]).setTag(null);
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
