/*
 * Concrete binding for layout_h5_draw_ep with no variables and no looked-up views beyond the root.
 * mapBindings runs with a one-slot array and no id map; then the root is tagged and the dirty flag
 * set so a rebind is scheduled.
 */
package app.module.h5play.res.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.tz.dln.h5play.databinding.LayoutH5DrawEpBinding;

// The binding that the h5play module's mapper builds for layout layout_h5_draw_ep.
public class JsonResponseConsumer extends LayoutH5DrawEpBinding {
  /**
   * Stays -1 until invalidateAll sets it to 1; executeBindings resets it to 0, which is the value
   * hasPendingBindings checks.
   */
  private long mDirtyFlags = -1;

  public JsonResponseConsumer(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private JsonResponseConsumer(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    // Uses the library helper to store this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
