/*
 * Binds pi__activity_toolbar_web for PiActivityToolbarWebBinding. mapBindings places
 * toolbarContainer and webContainer in slots 1 and 2, and the private constructor passes them to
 * the parent as FrameLayouts. The constructor then tags the root with the binding and invalidates.
 * Since nothing is bound, executeBindings only resets the dirty flags.
 */
package core.ui.module.pipe.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.tz.gg.pipe.databinding.PiActivityToolbarWebBinding;
import net.qandroidgu.uuctsbanana.R;

// The binding that the pipe module's mapper builds for layout pi__activity_toolbar_web.
public class ActivityToolbarWebBinding extends PiActivityToolbarWebBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbarContainer, 1);
    sViewsWithIds.put(R.id.webContainer, 2);
  }

  private long mDirtyFlags = -1;

  public ActivityToolbarWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityToolbarWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If either container is not a FrameLayout in the layout, ClassCastException is thrown here. A
    // missing id passes null.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2]);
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
