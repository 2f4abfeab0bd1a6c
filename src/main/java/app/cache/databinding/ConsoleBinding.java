/*
 * Binds the console layout: inflate and bind both resolve R.layout.ppp_layout_console through the
 * default binding component. The result exposes the layout's RecyclerView and a view model that
 * subclasses implement setViewModel for.
 */
package app.cache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.format.ConsoleViewModel;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout ppp_layout_console, shaped as a generated one: its views by id and its variables.
public abstract class ConsoleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  protected ConsoleViewModel mViewModel;

  protected ConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ConsoleViewModel viewModel);

  @Nullable
  public ConsoleViewModel getViewModel() {
    // getViewModel only returns mViewModel, so it stays null until something assigns that field.
    return mViewModel;
  }

  @NonNull
  public static ConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ConsoleBinding>inflateInternal(inflater, R.layout.ppp_layout_console, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  public static ConsoleBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of this layout.
    return (ConsoleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ppp_layout_console);
  }
}
