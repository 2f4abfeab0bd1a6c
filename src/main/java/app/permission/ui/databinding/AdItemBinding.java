/*
 * Exposes the welcome dialog's text, confirm and cancel views, which a subclass such as
 * AdItemBindingImpl supplies. inflate and bind go through the data binding library with its
 * default component.
 */
package app.permission.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.permission.ui.R;

// Binding of layout open__dialog_welcome (the consent dialog), shaped as a generated one: its views by id.
public abstract class AdItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * The views come in the order cancel, confirm, content, the reverse of their slots:
   * AdItemBindingImpl passes slots 3, 2 and 1.
   */
  protected AdItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AdItemBinding>inflateInternal(inflater, R.layout.open__dialog_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdItemBinding bind(@NonNull View view) {
    // The cast assumes the view was laid out from open__dialog_welcome.
    return (AdItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.open__dialog_welcome);
  }
}
