/*
 * Concrete binding for the point item layout. A static map gives each child id a slot, and
 * mapBindings fills a five-slot array from the inflated root. The constructor casts slots 1 to 4
 * into the base class's button, icon, subtitle and title. No variables exist, so executeBindings
 * only clears the dirty flag.
 */
package base.App.AppHolder.JsonResponseConsumer.ConsentConfig;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The CleanupItemPointBinding the mapper builds for cleanup_item_point (under the name the mapper gives it).
public class DialogHelper extends CleanupItemPointBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Slot 0 is kept for the root, so child slots start at 1. The fixit_btn view becomes the
        // base class's button field.
        viewIdMap.put(R.id.fixit_btn, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.subtitle, 3);
        viewIdMap.put(R.id.title, 4);
    }

    public DialogHelper(DataBindingComponent component, View root) {
        // 5 is the array size: the root plus the four mapped ids.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private DialogHelper(DataBindingComponent component, View root, Object[] views) {
        // A mapped id absent from the inflated layout leaves its slot, and so its field, null.
        super(component, root, 0, (android.widget.TextView) views[1], (android.widget.ImageView) views[2], (android.widget.TextView) views[3], (android.widget.TextView) views[4]);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
