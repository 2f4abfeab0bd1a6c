/*
 * Declares the typed fields for a layout with a content frame and an included title bar, and
 * leaves the view lookup to a subclass that passes the found views through the protected
 * constructor. The static inflate and bind go through the data-binding mapper for this layout id.
 * Because this class is abstract, that mapper has to return a concrete subclass.
 */
package com.feature.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.feature.open.R;

// Binding of layout open_activity_container_title (a page container under a title bar), shaped as a generated one.
public abstract class OpenActivityContainerTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final OpenLayoutTitleBarBinding titleBar;

  protected OpenActivityContainerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, OpenLayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static OpenActivityContainerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OpenActivityContainerTitleBinding>inflateInternal(inflater, R.layout.open_activity_container_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OpenActivityContainerTitleBinding bind(@NonNull View view) {
    return (OpenActivityContainerTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.open_activity_container_title);
  }
}
