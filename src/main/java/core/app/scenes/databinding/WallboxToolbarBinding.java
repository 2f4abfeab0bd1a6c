/*
 * Binds the included top bar. The layout's root view is the frame, and the toolbar comes from slot
 * 2 of the array that mapBindings fills, which is keyed by a static id map. Like the page
 * bindings, it has no variables or observed fields. executeBindings only clears the dirty flag,
 * and invalidateAll resets it to 1 before requesting a rebind.
 */
package core.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_include_wallbox_toolbar: the toolbox page's top bar and its toolbar.
public class WallboxToolbarBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.FrameLayout wallboxTopBarLayout;
    public final androidx.appcompat.widget.Toolbar toolbarWallbox;
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.wallbox_top_bar_layout, 1);
        viewIdMap.put(R.id.toolbar_wallbox, 2);
    }

    public WallboxToolbarBinding(DataBindingComponent component, View root) {
        // 3 slots, matching the two ids in viewIdMap plus slot 0.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private WallboxToolbarBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // The frame is cast from root itself rather than read from views[1], so the layout's root
        // must be a FrameLayout.
        this.wallboxTopBarLayout = (android.widget.FrameLayout) root;
        this.toolbarWallbox = (androidx.appcompat.widget.Toolbar) views[2];
        root.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the include's root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist; every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
