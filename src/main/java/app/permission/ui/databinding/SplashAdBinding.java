/*
 * Declares typed handles for the splash ad layout's two views and two ways to get a binding.
 * inflate builds the layout and its binding through DataBindingUtil's default component. bind
 * wraps views already inflated from that same layout id. The concrete subclass finds the views by
 * id and passes them to the constructor, which stores them in the final fields.
 */
package app.permission.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.permission.ui.R;

// Binding of layout open__layout_splash_ad (the start ad page), shaped as a generated one: its views by id.
public abstract class SplashAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Each view is assigned once here; the subclass pulls both out of the layout by id before
   * calling.
   */
  protected SplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imageView = imageView;
  }

  @NonNull
  public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SplashAdBinding>inflateInternal(inflater, R.layout.open__layout_splash_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SplashAdBinding bind(@NonNull View view) {
    return (SplashAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.open__layout_splash_ad);
  }
}
