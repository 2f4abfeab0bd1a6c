/*
 * Binds one toolbox grid item's views. mapBindings fills slots from the id map; the constructor
 * takes the icon and title from slots 2 and 3 and uses the root view itself as the background,
 * then tags the root with this binding. The layout carries no variables, so the only state is the
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.res.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_tools_item_menu: one tool of the toolbox grid.
public class ItemToolMenuBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.view.View background;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; hasPendingBindings reports true
     * until executeBindings runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.background, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.title, 3);
    }

    public ItemToolMenuBinding(DataBindingComponent component, View root) {
        // 4 slots: slot 0 for the root plus the three ids mapped above.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    private ItemToolMenuBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.background = root;
        this.icon = (android.widget.ImageView) views[2];
        this.title = (android.widget.TextView) views[3];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
