package app.main.news.core.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

// The content-SDK tab bindings as their observer sees them: the status view it hides.
public abstract class PostcardIntArg4 extends ViewDataBinding {
  public final View statusView;

  protected PostcardIntArg4(Object _bindingComponent, View _root, int _localFieldCount, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
  }
}
