/*
 * Finds the splash ad layout's views through the id map and hands them to the abstract binding's
 * fields. It keeps the dirty flag that data binding uses to schedule rebinds. The layout has no
 * variables, so setVariable and onFieldChange accept nothing, and executeBindings only clears the
 * flag. A rebind is requested from the constructor and on each invalidateAll.
 */
package app.permission.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import app.permission.ui.R;

public class SplashAdBindingImpl extends SplashAdBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is a slot in the array that mapBindings returns. Slot 0 is kept for the root, so
    // the constructor asks for 3 slots.
    sViewsWithIds.put(R.id.adContainer, 1);
    sViewsWithIds.put(R.id.imageView, 2);
  }

  /**
   * Starts as -1, every bit set, until the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1;

  public SplashAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Takes the views found by mapBindings; index 0 is the root layout.
  private SplashAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (AppCompatImageView) bindings[2]);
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
