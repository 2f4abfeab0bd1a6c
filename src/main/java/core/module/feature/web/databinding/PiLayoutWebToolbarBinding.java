package core.module.feature.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout pi__layout_web_toolbar, shaped as a generated one: its views by id.
public abstract class PiLayoutWebToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected PiLayoutWebToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static PiLayoutWebToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PiLayoutWebToolbarBinding>inflateInternal(inflater, R.layout.pi__layout_web_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PiLayoutWebToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PiLayoutWebToolbarBinding bind(@NonNull View view) {
    return (PiLayoutWebToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pi__layout_web_toolbar);
  }
}
