/*
 * Exposes the Wi-Fi list screen's views: a nested title bar binding, the ad container, the
 * pull-to-refresh wrapper and the list. The constructor maps the four ids into slots, then wraps
 * the title bar's view in its own binding, so the toolbar is reached through toolbarLayout. The
 * root is tagged with this binding and marked dirty.
 */
package app.module.wifi.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of wifi_fragment_wifi_list, shaped as a generated one: its views by id.
public class WifiFragmentWifiListBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final app.module.wifi.ui.databinding.WifiIncludeTitleBarBinding toolbarLayout;
    public final android.widget.FrameLayout adContainer;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private long dirtyFlags = -1;

    static {
        // toolbar_layout must be the root view of the included title bar layout, because slot 1 is
        // passed whole to WifiIncludeTitleBarBinding.
        viewIdMap.put(R.id.toolbar_layout, 1);
        viewIdMap.put(R.id.ad_container, 2);
        viewIdMap.put(R.id.swipe_refresh, 3);
        viewIdMap.put(R.id.recycler_view, 4);
    }

    public WifiFragmentWifiListBinding(DataBindingComponent component, View root) {
        // Size 5 covers slot 0 plus the four mapped ids.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiFragmentWifiListBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // The nested binding runs its own mapBindings over this subtree and tags that view with
        // itself, while the outer root carries this binding.
        this.toolbarLayout = new app.module.wifi.ui.databinding.WifiIncludeTitleBarBinding(component, (View) views[1]);
        this.adContainer = (android.widget.FrameLayout) views[2];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views[3];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiFragmentWifiListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the library with the default component, which then builds this binding
        // and its nested title bar binding.
        return ViewDataBinding.<WifiFragmentWifiListBinding>inflateInternal(inflater, R.layout.wifi_fragment_wifi_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiFragmentWifiListBinding inflate(LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static WifiFragmentWifiListBinding bind(View view) {
        // Binds an already inflated view of this layout, using the default component, and casts
        // the result.
        return (WifiFragmentWifiListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_fragment_wifi_list);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Only the outer binding is marked dirty; the nested toolbarLayout keeps its own flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable for every id, so the screen's data is set on the views directly by
        // callers.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
