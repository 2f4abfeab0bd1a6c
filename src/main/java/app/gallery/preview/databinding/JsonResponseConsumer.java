/*
 * Concrete binding for cleanupx_activity_gallery. It maps six ids to array slots, lets mapBindings
 * collect those views in one pass and passes them, cast in order, to the abstract parent
 * constructor. The root is then tagged with this binding so the library can find it again.
 * invalidateAll marks it dirty and requests a rebind, and executeBindings only clears the flag.
 */
package app.gallery.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The CleanupxActivityGalleryBinding the mapper builds for cleanupx_activity_gallery (under the name the mapper gives it).
public class JsonResponseConsumer extends CleanupxActivityGalleryBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.btn_back, 1);
        viewIdMap.put(R.id.empty_text, 2);
        viewIdMap.put(R.id.recycler_view, 3);
        // Two RecyclerViews are mapped (slots 3 and 4), and they must stay in the order the parent
        // constructor takes them because the types alone do not tell them apart.
        viewIdMap.put(R.id.preview_list, 4);
        viewIdMap.put(R.id.btn_album, 5);
        // Slots 1 to 6 plus the root need 7 entries, the size passed to mapBindings.
        viewIdMap.put(R.id.btn_delete, 6);
    }

    public JsonResponseConsumer(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private JsonResponseConsumer(DataBindingComponent component, View root, Object[] views) {
        // The three ImageView arguments (slots 1, 5, 6) and the two RecyclerViews (slots 3, 4) can
        // be swapped without a compile error, so each slot must match the parent's parameter
        // position.
        super(component, root, 0, (android.widget.ImageView) views[1], (android.widget.TextView) views[2], (androidx.recyclerview.widget.RecyclerView) views[3], (androidx.recyclerview.widget.RecyclerView) views[4], (android.widget.ImageView) views[5], (android.widget.ImageView) views[6]);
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
            // Nothing is written to the views; the layout has no variables, so clearing the flag
            // ends the pass.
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
