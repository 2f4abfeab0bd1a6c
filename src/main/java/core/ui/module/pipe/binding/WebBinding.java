/*
 * Binds pi__layout_web for PiLayoutWebBinding. mapBindings puts reloadView in slot 1 and webView
 * in slot 2, and the private constructor passes them to the parent as a View and a WebView. After
 * the root is tagged and the binding invalidated, nothing remains to bind, so executeBindings only
 * clears the flags.
 */
package core.ui.module.pipe.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import lib.pipe.web.module.databinding.PiLayoutWebBinding;
import net.qandroidgu.uuctsbanana.R;

// The binding that the pipe module's mapper builds for layout pi__layout_web.
public class WebBinding extends PiLayoutWebBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.reloadView, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  private long mDirtyFlags = -1;

  public WebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only webView is narrowed, to WebView. reloadView can be any View type.
    super(bindingComponent, root, 0, (View) bindings[1], (WebView) bindings[2]);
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
    // The flags are read under the same lock that invalidateAll and executeBindings take.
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
