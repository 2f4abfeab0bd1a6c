/*
 * Concrete binding for cleanupx_fragment_recycled. It maps nine ids to array slots, finds all of
 * them in one mapBindings pass and passes them, cast in order, to the abstract parent. The root is
 * then tagged with this binding. The binding has no variables, so its only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.gallery.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The CleanupxFragmentRecycledBinding the mapper builds for cleanupx_fragment_recycled (under the name the mapper gives it).
public class SuspendFunction2 extends CleanupxFragmentRecycledBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means pending. It starts at -1, and the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        // Slot numbers 1 to 9 follow the parent constructor's parameter order.
        viewIdMap.put(R.id.check_box, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.subtitle_view, 3);
        viewIdMap.put(R.id.title_view, 4);
        viewIdMap.put(R.id.count_view, 5);
        viewIdMap.put(R.id.empty_view, 6);
        viewIdMap.put(R.id.loading_view, 7);
        viewIdMap.put(R.id.content_view, 8);
        viewIdMap.put(R.id.footer_view, 9);
    }

    public SuspendFunction2(DataBindingComponent component, View root) {
        // 10 entries: the nine mapped views plus the root.
        this(component, root, mapBindings(component, root, 10, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private SuspendFunction2(DataBindingComponent component, View root, Object[] views) {
        // Slots 6 to 9 are all cast to View, so nothing but their slot numbers keeps empty,
        // loading, content and footer in the right fields.
        super(component, root, 0, (android.widget.ImageView) views[1], (androidx.recyclerview.widget.RecyclerView) views[2], (android.widget.TextView) views[3], (android.widget.TextView) views[4], (android.widget.TextView) views[5], (android.view.View) views[6], (android.view.View) views[7], (android.view.View) views[8], (android.view.View) views[9]);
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
            // Clearing the flag is the whole pass; no variable exists to write into the views.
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
        // The local field count is 0, so no observable is ever registered and nothing can change.
        return false;
    }
}
