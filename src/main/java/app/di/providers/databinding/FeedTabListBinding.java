/*
 * Holds the tab page's four views, looked up by id once when the binding is built from an inflated
 * feed_tab_list view. inflate() creates the view, attaches it if asked and then wraps it. The
 * binding has no variables or observed fields, so each data-binding hook does nothing or answers
 * false.
 */
package app.di.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.di.providers.FeedTabLayout;
import app.di.providers.R;

// Binding of layout feed_tab_list (the news tab page: tab bar, pager, loading and empty views), shaped as a generated one.
public class FeedTabListBinding extends ViewDataBinding {
  @NonNull
  public final FeedTabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;
  @NonNull
  public final View loadingView;
  @NonNull
  public final View emptyView;

  protected FeedTabListBinding(@NonNull View root) {
    // The null and 0 mean no DataBindingComponent and no observed local fields.
    super(null, root, 0);
    this.tabLayout = root.findViewById(R.id.tab_layout);
    this.viewPager = root.findViewById(R.id.view_pager);
    this.loadingView = root.findViewById(R.id.loading_view);
    this.emptyView = root.findViewById(R.id.empty_view);
  }

  @NonNull
  public static FeedTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated with attachToRoot false and added to the parent afterwards. This way
    // the binding wraps the layout's own root view, not the parent.
    View view = inflater.inflate(R.layout.feed_tab_list, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return new FeedTabListBinding(view);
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
