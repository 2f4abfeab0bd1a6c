/*
 * Binds layout ppp_item_console, which exposes no view fields; the static methods create an
 * instance by inflating the layout or by attaching to a view already inflated, both through
 * ViewDataBinding and the default binding component.
 */
package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout ppp_item_console, shaped as a generated one: its views by id.
public abstract class PppItemConsoleBinding extends ViewDataBinding {
  protected PppItemConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PppItemConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PppItemConsoleBinding>inflateInternal(inflater, R.layout.ppp_item_console, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PppItemConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root view.
    return inflate(inflater, null, false);
  }

  public static PppItemConsoleBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from ppp_item_console.
    return (PppItemConsoleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ppp_item_console);
  }
}
