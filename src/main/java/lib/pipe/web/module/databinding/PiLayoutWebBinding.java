/*
 * Holds the views of the web page layout, a reload view and a WebView, plus an optional
 * WebPageController. Callers inflate or bind it through the static methods and then set the
 * controller.
 */
package lib.pipe.web.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout pi__layout_web, shaped as a generated one: its views by id.
public abstract class PiLayoutWebBinding extends ViewDataBinding {
  @NonNull
  public final View reloadView;

  @NonNull
  public final WebView webView;

  @Nullable
  protected app.download.web.WebPageController mVm;

  protected PiLayoutWebBinding(Object _bindingComponent, View _root, int _localFieldCount, View reloadView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadView = reloadView;
    this.webView = webView;
  }

  /**
   * Only stores the controller in mVm; nothing here asks for the views to be rebound.
   */
  public void setVm(@Nullable app.download.web.WebPageController vm) {
    mVm = vm;
  }

  @Nullable
  public app.download.web.WebPageController getVm() {
    return mVm;
  }

  @NonNull
  public static PiLayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library's inflateInternal inflates the layout and returns the concrete binding class
    // registered for it.
    return ViewDataBinding.<PiLayoutWebBinding>inflateInternal(inflater, R.layout.pi__layout_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PiLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the binding for a view already inflated from pi__layout_web, using the default binding
   * component.
   */
  public static PiLayoutWebBinding bind(@NonNull View view) {
    return (PiLayoutWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pi__layout_web);
  }
}
