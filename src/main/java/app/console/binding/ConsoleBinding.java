/*
 * Exposes the console layout's check box and list as one typed binding. Callers get it either by
 * inflating the layout or by binding a view that is already inflated. Both paths pass
 * DataBindingUtil's default component, so the data-binding mapper picks the concrete subclass.
 */
package app.console.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout nqdt_layout_console, shaped as a generated one: its views by id.
public abstract class ConsoleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only a subclass calls this, and it hands in views already found in the layout; the base keeps
   * them as final fields.
   */
  protected ConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ConsoleBinding>inflateInternal(inflater, R.layout.nqdt_layout_console, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ConsoleBinding bind(@NonNull View view) {
    return (ConsoleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nqdt_layout_console);
  }
}
