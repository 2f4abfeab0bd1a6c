/*
 * Binds kits_item_tab for the TabItemBinding parent. mapBindings fills five slots from
 * sViewsWithIds, root first. The private constructor hands slots 1 to 4, cast, to the parent, then
 * tags the root and schedules a first rebind. Since there is no variable or observed field, the
 * rebind only takes and clears the dirty flags under the lock.
 */
package core.ui.module.kits.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.kits.ui.widget.databinding.TabItemBinding;
import net.qandroidgu.uuctsbanana.R;

// The binding that the kits module's mapper builds for layout kits_item_tab.
public class JsonResponseConsumer extends TabItemBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.badgeView, 1);
    sViewsWithIds.put(R.id.badgeText, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.textView, 4);
  }

  /**
   * Starts all-ones, so the binding reports pending bindings until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public JsonResponseConsumer(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private JsonResponseConsumer(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
    root.setTag(null);
    // setRootTag stores this binding on the root after the plain tag was cleared, so the library
    // can find it from the view.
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
