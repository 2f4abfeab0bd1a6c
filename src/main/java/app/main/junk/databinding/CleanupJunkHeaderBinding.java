/*
 * Binds one group header of the junk detail list. mapBindings finds the four ids of viewIdMap and
 * puts them in a 5-slot array, which the private constructor casts into fields before tagging the
 * root and marking it dirty. bind writes two states from the group directly, outside the
 * dirty-flag pass, which only clears the flag and writes nothing. This class never writes the
 * title and size views.
 */
package app.main.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_item_junk_detail_group: a junk group: its name, size, whether all of it is chosen and whether it is open.
public class CleanupJunkHeaderBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView titleView;
    public final android.widget.TextView sizeView;
    public final android.widget.ImageView itemCheckIv;
    public final android.widget.ImageView arrowView;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title_view, 1);
        viewIdMap.put(R.id.size_view, 2);
        viewIdMap.put(R.id.item_check_iv, 3);
        viewIdMap.put(R.id.arrow_view, 4);
    }

    public CleanupJunkHeaderBinding(DataBindingComponent component, View root) {
        // 5 slots: the root plus four ids. An id that the layout lacks leaves its field null.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    private CleanupJunkHeaderBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.titleView = (android.widget.TextView) views[1];
        this.sizeView = (android.widget.TextView) views[2];
        this.itemCheckIv = (android.widget.ImageView) views[3];
        this.arrowView = (android.widget.ImageView) views[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // The group variable: its check box shows whether all of it is chosen, its arrow whether it is open.
    public void bind(app.network.config.SessionRecord group) {
        // Selection follows getPinned and is set to true or false on every call, so a reused
        // header drops the last group's state. group must be non-null.
        itemCheckIv.setSelected(group.getPinned());
        // The rotation is absolute, not added: enabled true gives 180°, and a later false goes
        // back to 0°, however often bind runs.
        arrowView.setRotation(group.getEnabled() ? 180f : 0f);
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
