/*
 * Binds layout pi__activity_toolbar_web, holding its two FrameLayout containers, one for a toolbar
 * and one for web content, both set once by the constructor; the static methods inflate the layout
 * or bind an existing view with the default binding component.
 */
package com.tz.gg.pipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout pi__activity_toolbar_web, shaped as a generated one: its views by id.
public abstract class PiActivityToolbarWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final FrameLayout webContainer;

  protected PiActivityToolbarWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout toolbarContainer, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarContainer = toolbarContainer;
    this.webContainer = webContainer;
  }

  @NonNull
  public static PiActivityToolbarWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PiActivityToolbarWebBinding>inflateInternal(inflater, R.layout.pi__activity_toolbar_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PiActivityToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent; the caller attaches its root.
    return inflate(inflater, null, false);
  }

  public static PiActivityToolbarWebBinding bind(@NonNull View view) {
    // Works only for a view inflated from pi__activity_toolbar_web.
    return (PiActivityToolbarWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pi__activity_toolbar_web);
  }
}
