/*
 * Binds layout ppp_layout_console_list: it holds the list's RecyclerView, set once by the
 * constructor, and a title variable; the static methods inflate the layout or attach to an
 * existing view through ViewDataBinding with the default binding component.
 */
package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout ppp_layout_console_list, shaped as a generated one: its views by id and its variables.
public abstract class PppLayoutConsoleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getTitle returns this field, which stays null until an implementation of setTitle stores a
   * title.
   */
  @Nullable
  protected String mTitle;

  protected PppLayoutConsoleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PppLayoutConsoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PppLayoutConsoleListBinding>inflateInternal(inflater, R.layout.ppp_layout_console_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PppLayoutConsoleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static PppLayoutConsoleListBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout.
    return (PppLayoutConsoleListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ppp_layout_console_list);
  }
}
