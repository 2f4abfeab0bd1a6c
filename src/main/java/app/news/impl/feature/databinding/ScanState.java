/*
 * Holds the news page's content frame and its empty view, both found by id when the binding is
 * built. With no variables and no observed fields, a binding pass never writes to them. Showing
 * the content or the empty state is left to whoever holds these fields.
 */
package app.news.impl.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binding of layout news_fragment_container (the news page's container and empty view), shaped as a generated one.
public class ScanState extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.container_layout, 1);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.empty_view, 2);
  }

  @NonNull
  public final android.widget.FrameLayout containerView;
  @NonNull
  public final View emptyView;

  public ScanState(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: slot 0, whose tag the constructor clears, then container_layout at 1 and
    // empty_view at 2. Because emptyView is typed as a plain View, any kind of view under that id
    // passes the cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ScanState(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.containerView = (android.widget.FrameLayout) bindings[1];
    this.emptyView = (View) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
