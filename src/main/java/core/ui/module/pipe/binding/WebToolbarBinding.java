/*
 * Binds pi__layout_web_toolbar for PiLayoutWebToolbarBinding. mapBindings puts the toolbar in slot
 * 1. The private constructor passes it to the parent as an AndroidX Toolbar, tags the root with
 * the binding and invalidates. There are no variables, so executeBindings only resets the dirty
 * flags.
 */
package core.ui.module.pipe.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import core.module.feature.web.databinding.PiLayoutWebToolbarBinding;
import net.qandroidgu.uuctsbanana.R;

// The binding that the pipe module's mapper builds for layout pi__layout_web_toolbar.
public class WebToolbarBinding extends PiLayoutWebToolbarBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
  }

  private long mDirtyFlags = -1;

  public WebToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root plus the single toolbar id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private WebToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A platform Toolbar under this id would fail the androidx Toolbar cast with
    // ClassCastException.
    super(bindingComponent, root, 0, (Toolbar) bindings[1]);
    root.setTag(null);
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
    // False: this binding handles no variable id.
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
