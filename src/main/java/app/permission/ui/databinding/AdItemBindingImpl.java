/*
 * Finds the welcome dialog's three views by id and keeps one dirty flag. There are no variables or
 * observed fields, so a binding pass only clears that flag and writes nothing to the views.
 */
package app.permission.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.permission.ui.R;

public class AdItemBindingImpl extends AdItemBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentText, 1);
    sViewsWithIds.put(R.id.confirmButton, 2);
    sViewsWithIds.put(R.id.cancelButton, 3);
  }

  /**
   * Starts nonzero, so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1;

  public AdItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Takes the views found by mapBindings; index 0 is the root layout.
  private AdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, which clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under the binding's own lock, as in executeBindings and
    // hasPendingBindings.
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
