/*
 * Binds layout layout_h5_draw_ep, which exposes no view fields; the static methods either inflate
 * the layout or attach to an existing view through ViewDataBinding with the default binding
 * component.
 */
package com.tz.dln.h5play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout layout_h5_draw_ep, shaped as a generated one: its views by id.
public abstract class LayoutH5DrawEpBinding extends ViewDataBinding {
  protected LayoutH5DrawEpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutH5DrawEpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutH5DrawEpBinding>inflateInternal(inflater, R.layout.layout_h5_draw_ep, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutH5DrawEpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static LayoutH5DrawEpBinding bind(@NonNull View view) {
    // Attaches to a view already inflated elsewhere; that view must come from this same layout.
    return (LayoutH5DrawEpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_h5_draw_ep);
  }
}
