/*
 * Holds the news tabs page's views, all found by id in one pass when the binding is built: the tab
 * bar, the pager, a loading view, and error and empty views wrapped in small holder classes.
 * Nothing is bound from variables. Callers switch between the loading, error, empty and content
 * states by working on these views directly.
 */
package app.news.impl.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binding of layout news_fragment_news_multi (the news tabs page: tab bar, pager, loading, error and empty views), shaped as a generated one.
public class ScreenInfo extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.tab_layout, 1);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.view_pager, 2);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.error_view, 3);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.loading_view, 4);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.empty_root, 5);
  }

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  @NonNull
  public final ErrorLayout errorLayout;
  @NonNull
  public final View loadingView;
  @NonNull
  public final EmptyLayout emptyInclude;

  /** The included error view. */
  public static final class ErrorLayout {
    @NonNull
    public final View errorView;

    /**
     * Built by ScreenInfo from the view found under error_view.
     */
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

    /**
     * Both fields hold the one view found under empty_root, so emptyRoot and emptyView are the
     * same object and either name reaches it.
     */
    EmptyLayout(View emptyRoot) {
      this.emptyRoot = emptyRoot;
      this.emptyView = emptyRoot;
    }
  }

  public ScreenInfo(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0, whose tag the constructor clears, and slots 1 to 5 in the order the ids
    // are registered above; for example, loading_view lands at slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ScreenInfo(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[1];
    this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[2];
    // Slots 3 and 5 are wrapped rather than stored directly, so callers reach the error view as
    // errorLayout.errorView and the empty view through emptyInclude.
    this.errorLayout = new ErrorLayout((View) bindings[3]);
    this.loadingView = (View) bindings[4];
    this.emptyInclude = new EmptyLayout((View) bindings[5]);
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
