/*
 * Binds one child row of the junk detail list. mapBindings finds the five ids of viewIdMap and
 * puts them in a 6-slot array; the private constructor casts them into fields, tags the root and
 * marks it dirty. The dirty-flag pass writes nothing, whereas bind sets the expand icon's selected
 * state straight away from the item. This class never writes the other four views.
 */
package app.main.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_item_junk_detail_child: one app's files of a junk group, chosen or not.
public class CleanupJunkBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView sizeView;
    public final android.widget.ImageView expandIcon;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.icon_view, 1);
        viewIdMap.put(R.id.title_view, 2);
        viewIdMap.put(R.id.subtitle_view, 3);
        viewIdMap.put(R.id.size_view, 4);
        viewIdMap.put(R.id.expand_icon, 5);
    }

    public CleanupJunkBinding(DataBindingComponent component, View root) {
        // 6 slots: the root plus five ids. An id that the layout lacks leaves its field null.
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    private CleanupJunkBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.iconView = (android.widget.ImageView) views[1];
        this.titleView = (android.widget.TextView) views[2];
        this.subtitleView = (android.widget.TextView) views[3];
        this.sizeView = (android.widget.TextView) views[4];
        this.expandIcon = (android.widget.ImageView) views[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // The item variable: its check box shows whether it is chosen.
    public void bind(app.network.config.MarkerData item) {
        // The selected state is set both ways, so a recycled row never keeps the previous item's
        // state; for example, a flag of false clears a selection left by an earlier true. item
        // must be non-null.
        expandIcon.setSelected(item.getFlag());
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
            // bind does not depend on this pass, so its change shows at once.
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
        // No variables exist, so the item can reach the row only through bind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
