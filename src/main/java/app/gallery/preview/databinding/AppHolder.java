/*
 * Concrete binding for the recycle-confirm dialog. mapBindings gathers ten views into an
 * eleven-slot array through viewIdMap. The private constructor passes them, cast to the base's
 * parameter types, in base-constructor order: ad container, alt layout, four buttons and texts,
 * main layout, then size, subtitle and title. The dirty flag is the only state this class adds.
 */
package app.gallery.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The CleanupxDialogRecycledConfirmBinding the mapper builds for cleanupx_dialog_recycled_confirm (under the name the mapper gives it).
public class AppHolder extends CleanupxDialogRecycledConfirmBinding {
    /**
     * The ids are placed in slots 1 to 10. The array size of 11 below leaves slot 0 for the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, which means pending, until executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ad_container, 1);
        viewIdMap.put(R.id.alt_layout, 2);
        viewIdMap.put(R.id.cancel_button, 3);
        viewIdMap.put(R.id.confirm_button, 4);
        viewIdMap.put(R.id.delete_button, 5);
        viewIdMap.put(R.id.detail_view, 6);
        viewIdMap.put(R.id.main_layout, 7);
        viewIdMap.put(R.id.size_view, 8);
        viewIdMap.put(R.id.subtitle_view, 9);
        viewIdMap.put(R.id.title_view, 10);
    }

    public AppHolder(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private AppHolder(DataBindingComponent component, View root, Object[] views) {
        // Slots 2 and 7 are cast to LinearLayout and slot 1 to FrameLayout; the rest are
        // TextViews. A layout whose view types differ would throw here.
        super(component, root, 0, (android.widget.FrameLayout) views[1], (android.widget.LinearLayout) views[2], (android.widget.TextView) views[3], (android.widget.TextView) views[4], (android.widget.TextView) views[5], (android.widget.TextView) views[6], (android.widget.LinearLayout) views[7], (android.widget.TextView) views[8], (android.widget.TextView) views[9], (android.widget.TextView) views[10]);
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
