/*
 * Binds a console item layout that has no views looked up and no variables, so the superclass gets
 * only the root. invalidateAll sets the single dirty bit 0x1, and executeBindings only clears it.
 */
package app.module.appproxy.res.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.tz.gg.appproxy.databinding.PppItemConsoleBinding;

// The binding that the appproxy module's mapper builds for layout ppp_item_console.
public class FeedItemHolder extends PppItemConsoleBinding {
  private long mDirtyFlags = -1;

  public FeedItemHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot for the root; the null id map means no child view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private FeedItemHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The constructor's call leaves one pending pass, and that pass only clears this bit.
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
