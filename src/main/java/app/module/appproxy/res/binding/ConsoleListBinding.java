/*
 * Binds a console list layout: the recycler view found by id goes to the superclass, and an
 * unnamed text view at slot 2 shows the title. setTitle stores the title and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings writes the title to the text view when either
 * bit is set.
 */
package app.module.appproxy.res.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.tz.gg.appproxy.databinding.PppLayoutConsoleListBinding;
import net.qandroidgu.uuctsbanana.R;

// The binding that the appproxy module's mapper builds for layout ppp_layout_console_list.
public class ConsoleListBinding extends PppLayoutConsoleListBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1;

  public ConsoleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the recycler view and the title text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ConsoleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.mboundView2 = (TextView) bindings[2];
    // Clears the text view's tag once the view has been found.
    this.mboundView2.setTag(null);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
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
    // Mask 0x3 covers both bits. After the constructor the flags are 0x2, so the first pass writes
    // the title; a later setTitle leaves 0x1, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(mboundView2, mTitle);
    }
  }
}
