/*
 * Concrete binding for a recycled-item cell. mapBindings collects five views into a six-slot array
 * through viewIdMap, and the private constructor hands them to the base class in the order
 * checkbox, container, duration, thumbnail, video icon. dirtyFlags is cleared by executeBindings
 * and set again by invalidateAll.
 */
package app.gallery.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The CleanupxItemRecycledBinding the mapper builds for cleanupx_item_recycled (under the name the mapper gives it).
public class CleanFragmentHost extends CleanupxItemRecycledBinding {
    /**
     * Slots 1 to 5 must match the indices read below. The size of 6 leaves slot 0 for the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.checkbox, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.duration, 3);
        viewIdMap.put(R.id.thumbnail, 4);
        viewIdMap.put(R.id.video_icon, 5);
    }

    public CleanFragmentHost(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanFragmentHost(DataBindingComponent component, View root, Object[] views) {
        // The checkbox, thumbnail and video icon are cast to ImageView and the duration to
        // TextView. Any other view type at these ids throws ClassCastException.
        super(component, root, 0, (android.widget.ImageView) views[1], (android.widget.FrameLayout) views[2], (android.widget.TextView) views[3], (android.widget.ImageView) views[4], (android.widget.ImageView) views[5]);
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
        // The item layout has no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
