/*
 * A data binding whose four views are found by id into public fields, with no variables or
 * expressions to bind. mapBindings fills a five-slot array from the id map. The constructor casts
 * each slot to its view type or wraps it in a small holder, and the binding methods have nothing
 * to do.
 */
package fragment.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binding of layout news_fragment_news_single (one news tab's list: refresh layout, list, error and empty views), shaped as a generated one.
public class BaseDialogFragment extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 is not in this map.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.swipe_refresh, 1);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.recycler_view, 2);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.error_view, 3);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.empty_root, 4);
  }

  @NonNull
  public final androidx.appcompat.widget.refresh.XSwipeRefreshLayout swipeRefresh;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final ErrorLayout errorLayout;
  @NonNull
  public final EmptyLayout emptyState;

  /** The included error view. */
  public static final class ErrorLayout {
    @NonNull
    public final View errorView;

    ErrorLayout(View errorView) {
      this.errorView = errorView;
    }
  }

  /** The included empty view. */
  public static final class EmptyLayout {
    @NonNull
    public final View emptyRoot;
    @NonNull
    public final View emptyView;

    EmptyLayout(View emptyRoot) {
      this.emptyRoot = emptyRoot;
      // Both fields hold the same view, the root passed in.
      this.emptyView = emptyRoot;
    }
  }

  public BaseDialogFragment(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: slot 0 plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BaseDialogFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.swipeRefresh = (androidx.appcompat.widget.refresh.XSwipeRefreshLayout) bindings[1];
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.errorLayout = new ErrorLayout((View) bindings[3]);
    this.emptyState = new EmptyLayout((View) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  /**
   * With no variables there is nothing to mark dirty, no pending binding and no variable id this
   * binding accepts, so these overrides do nothing or answer false.
   */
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
