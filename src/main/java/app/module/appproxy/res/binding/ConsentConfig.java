/*
 * Builds the console binding over its root and the recycler view found by id, and passes the
 * recycler view to the superclass. Bit 0x1 of mDirtyFlags marks a new view model and bit 0x2 a
 * full invalidation. executeBindings reads and clears both bits without updating any view.
 */
package app.module.appproxy.res.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.databinding.ConsoleBinding;
import app.cache.format.ConsoleViewModel;
import net.qandroidgu.uuctsbanana.R;

// The binding that the appproxy module's mapper builds for layout ppp_layout_console.
public class ConsentConfig extends ConsoleBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  private long mDirtyFlags = -1;

  public ConsentConfig(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root, and the recycler view at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ConsentConfig(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a view model bit set earlier is dropped until the next
      // setViewModel.
      mDirtyFlags = 0x2L;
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
  public void setViewModel(@Nullable ConsoleViewModel viewModel) {
    // Stores the view model in the superclass field, then flags the change and schedules a rebind.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
