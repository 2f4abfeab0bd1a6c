/*
 * Binds layout kits__layout_tab_home, which exposes no view fields; the static methods inflate the
 * layout or bind an already inflated view, each going through ViewDataBinding with the default
 * binding component.
 */
package com.tz.gg.kits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout kits__layout_tab_home, shaped as a generated one: its views by id.
public abstract class KitsLayoutTabHomeBinding extends ViewDataBinding {
  protected KitsLayoutTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KitsLayoutTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<KitsLayoutTabHomeBinding>inflateInternal(inflater, R.layout.kits__layout_tab_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KitsLayoutTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view where it
    // belongs.
    return inflate(inflater, null, false);
  }

  public static KitsLayoutTabHomeBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere; it must come from kits__layout_tab_home.
    return (KitsLayoutTabHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kits__layout_tab_home);
  }
}
