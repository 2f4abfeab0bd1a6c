/*
 * Concrete binding for the point fragment layout. The static map gives rv_main_list, tv_point_desc
 * and tv_point_number slots 1 to 3, and mapBindings fills a four-slot array from the root. The
 * constructor hands those three views to the base class fields. There are no variables, so
 * executeBindings only clears the dirty flag.
 */
package base.App.AppHolder.JsonResponseConsumer.ConsentConfig;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The CleanupFragmentPointBinding the mapper builds for cleanup_fragment_point (under the name the mapper gives it).
public class FeedItemHolder extends CleanupFragmentPointBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // These slot numbers must match the casts in the private constructor: slot 1 is cast to
        // RecyclerView, and slots 2 and 3 to TextView.
        viewIdMap.put(R.id.rv_main_list, 1);
        viewIdMap.put(R.id.tv_point_desc, 2);
        viewIdMap.put(R.id.tv_point_number, 3);
    }

    public FeedItemHolder(DataBindingComponent component, View root) {
        // 4 is the root at index 0 plus the three mapped views.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private FeedItemHolder(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (androidx.recyclerview.widget.RecyclerView) views[1], (android.widget.TextView) views[2], (android.widget.TextView) views[3]);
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
