/*
 * Gives typed access to the news_fragment_tt views: the ProgressBar and container FrameLayout
 * here, and the status view through the PostcardIntArg4 parent. inflate and bind both use the
 * default binding component. The concrete object comes from the binder mapper, and
 * DataBinderMapperImpl answers this layout with NewsFragmentTtBindingImpl.
 */
package app.main.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.main.module.news.R;
import app.main.news.core.databinding.PostcardIntArg4;

// Binding of layout news_fragment_tt (the content SDK's tab: progress, status view, widget container), shaped as a generated one.
public abstract class NewsFragmentTtBinding extends PostcardIntArg4 {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final FrameLayout containerLayout;

  protected NewsFragmentTtBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pb, View statusView, FrameLayout containerLayout) {
    // The parent stores statusView, so code that holds only a PostcardIntArg4 can still reach it.
    super(_bindingComponent, _root, _localFieldCount, statusView);
    this.pb = pb;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static NewsFragmentTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NewsFragmentTtBinding>inflateInternal(inflater, R.layout.news_fragment_tt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NewsFragmentTtBinding bind(@NonNull View view) {
    // The cast holds only if the mapper returns a binding of this type; on a root whose tag
    // doesn't match, DataBinderMapperImpl throws instead.
    return (NewsFragmentTtBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.news_fragment_tt);
  }
}
