/*
 * Concrete binding for cleanupx_item_bucket. It finds badge, cover, image, placeholder and title
 * in one mapBindings pass, hands them to the abstract parent and tags the root so the library can
 * return this same binding for that item view. It has no variables or observed fields, so
 * invalidateAll only marks the binding dirty and executeBindings only clears that mark.
 */
package app.gallery.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The CleanupxItemBucketBinding the mapper builds for cleanupx_item_bucket (under the name the mapper gives it).
public class RouteService extends CleanupxItemBucketBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means pending. It becomes 1 in the constructor's invalidateAll and 0 after each
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        // Five ids in slots 1 to 5, so mapBindings is given 6 to leave room for the root.
        viewIdMap.put(R.id.badge, 1);
        viewIdMap.put(R.id.cover, 2);
        viewIdMap.put(R.id.image, 3);
        viewIdMap.put(R.id.placeholder, 4);
        viewIdMap.put(R.id.title, 5);
    }

    public RouteService(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private RouteService(DataBindingComponent component, View root, Object[] views) {
        // Slots 1 and 3 are both ImageView, and slots 2 and 4 are both View. Their order here is
        // what keeps badge, image, cover and placeholder in the right fields.
        super(component, root, 0, (android.widget.ImageView) views[1], (android.view.View) views[2], (android.widget.ImageView) views[3], (android.view.View) views[4], (android.widget.TextView) views[5]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards invalidateAll and executeBindings, so this read sees their latest
        // write.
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
