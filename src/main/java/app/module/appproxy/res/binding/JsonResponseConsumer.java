/*
 * Builds the console binding over its root plus a check box and a recycler view found by id, and
 * hands both views to the superclass constructor. It takes no variables. Its only dirty bit, 0x1,
 * is set by invalidateAll and cleared by executeBindings without any view being updated.
 */
package app.module.appproxy.res.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.console.binding.ConsoleBinding;
import net.qandroidgu.uuctsbanana.R;

// The binding that the appproxy module's mapper builds for layout nqdt_layout_console.
public class JsonResponseConsumer extends ConsoleBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the order of the views in the superclass call: the check box at 1
    // and the recycler view at 2.
    sViewsWithIds.put(R.id.checkBox, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  private long mDirtyFlags = -1;

  public JsonResponseConsumer(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private JsonResponseConsumer(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of another type under either id throws ClassCastException here.
    super(bindingComponent, root, 0, (CheckBox) bindings[1], (RecyclerView) bindings[2]);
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
