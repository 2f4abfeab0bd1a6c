/*
 * Binds the toolbox layout: two ids map to slots 1 and 2 of the array that mapBindings fills. The
 * included top bar, found at slot 1, is wrapped in its own WallboxToolbarBinding. The grid is cast
 * from slot 2. The binding has no variables and observes no fields, so executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package core.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_fragment_tools: the toolbox page (ToolsFragment), its top bar and its tools grid.
public class ToolsBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final core.app.scenes.databinding.WallboxToolbarBinding cyleLorToolbar;
    public final androidx.recyclerview.widget.RecyclerView cyleLorRv;
    /**
     * Starts non-zero, so a rebind is pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.cyle_lor_toolbar, 1);
        viewIdMap.put(R.id.cyle_lor_rv, 2);
    }

    public ToolsBinding(DataBindingComponent component, View root) {
        // 3 slots: the two mapped ids use 1 and 2, and slot 0 is not read.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private ToolsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // The include's root view gets a nested binding built with the same component, and that
        // binding tags the include root with itself.
        this.cyleLorToolbar = new core.app.scenes.databinding.WallboxToolbarBinding(component, (View) views[1]);
        this.cyleLorRv = (androidx.recyclerview.widget.RecyclerView) views[2];
        root.setTag(null);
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
