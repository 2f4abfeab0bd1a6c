/*
 * Exposes the Wi-Fi home page's views as fields and wraps the included toolbar in its own
 * WifiToolbarHeaderBinding. The public constructor gathers the seven views with ids into slots 1
 * to 7 through mapBindings. The private one casts each of them and builds the toolbar binding on
 * slot 1. Both bindings tag their own root and request their own rebind, and this class tracks
 * only its own dirty flag.
 */
package app.main.wifi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of wifi_fragment_home: the Wi-Fi home page (HomeFragment): toolbar, connection header, feature grid, scene cards, footer.
public class WifiFragmentHomeBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * This is built here from the included root rather than cast, so it has its own tag, flags and
     * rebind.
     */
    public final WifiToolbarHeaderBinding toolbarLayout;
    public final android.widget.FrameLayout menuLayout;
    public final android.widget.FrameLayout headerContainer;
    public final androidx.recyclerview.widget.RecyclerView deviceList;
    public final android.widget.TextView recommendTitle;
    public final androidx.recyclerview.widget.RecyclerView recommendList;
    public final androidx.recyclerview.widget.RecyclerView footerList;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.toolbar_layout, 1);
        viewIdMap.put(R.id.menu_layout, 2);
        viewIdMap.put(R.id.header_container, 3);
        viewIdMap.put(R.id.device_list, 4);
        viewIdMap.put(R.id.recommend_title, 5);
        viewIdMap.put(R.id.recommend_list, 6);
        viewIdMap.put(R.id.footer_list, 7);
    }

    public WifiFragmentHomeBinding(DataBindingComponent component, View root) {
        // The array has 8 entries: slot 0 plus the seven mapped ids, the highest being footer_list
        // at 7.
        this(component, root, mapBindings(component, root, 8, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiFragmentHomeBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // The included root must be in slot 1, found by the id toolbar_layout; the child
        // constructor then maps its own toolbar view beneath it.
        this.toolbarLayout = new WifiToolbarHeaderBinding(component, (View) views[1]);
        this.menuLayout = (android.widget.FrameLayout) views[2];
        this.headerContainer = (android.widget.FrameLayout) views[3];
        this.deviceList = (androidx.recyclerview.widget.RecyclerView) views[4];
        this.recommendTitle = (android.widget.TextView) views[5];
        this.recommendList = (androidx.recyclerview.widget.RecyclerView) views[6];
        this.footerList = (androidx.recyclerview.widget.RecyclerView) views[7];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reflects only this binding; the toolbar binding keeps a separate flag.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }
}
