/*
 * An abstract binding that holds the layout's content frame and toolbar. Its inflate and bind
 * calls go through ViewDataBinding and DataBindingUtil with the default component and layout
 * pi__layout_web_embed, and they return whatever concrete binding the data-binding mapper makes
 * for that layout.
 */
package common.pipe.sense.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout pi__layout_web_embed, shaped as a generated one: its views by id.
public abstract class PiLayoutWebEmbedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views that have already been found, so the subclass does the id lookup.
   */
  protected PiLayoutWebEmbedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PiLayoutWebEmbedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<PiLayoutWebEmbedBinding>inflateInternal(inflater, R.layout.pi__layout_web_embed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PiLayoutWebEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static PiLayoutWebEmbedBinding bind(@NonNull View view) {
    return (PiLayoutWebEmbedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pi__layout_web_embed);
  }
}
