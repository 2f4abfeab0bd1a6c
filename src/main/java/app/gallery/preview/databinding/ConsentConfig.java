/*
 * Concrete binding for cleanupx_activity_recycled. It maps five ids to array slots, finds those
 * views in one pass and hands them to the abstract parent. The app bar slot is wrapped in a nested
 * binding for an included toolbar layout rather than cast. The root is then tagged with this
 * binding, and invalidateAll marks it dirty so that a bind pass is requested.
 */
package app.gallery.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The CleanupxActivityRecycledBinding the mapper builds for cleanupx_activity_recycled (under the name the mapper gives it).
public class ConsentConfig extends CleanupxActivityRecycledBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means pending. It starts at -1, and the constructor's invalidateAll sets it to 1, so
     * a new binding reports pending work until executeBindings runs.
     */
    private long dirtyFlags = -1;

    static {
        // Slots 1 to 5 follow the parent constructor's argument order, and 6 slots cover them plus
        // the root at 0.
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.btn_delete, 2);
        viewIdMap.put(R.id.btn_restore, 3);
        viewIdMap.put(R.id.tab_layout, 4);
        viewIdMap.put(R.id.view_pager, 5);
    }

    public ConsentConfig(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private ConsentConfig(DataBindingComponent component, View root, Object[] views) {
        // views[1] is the root of an included toolbar layout, so it gets its own binding object
        // built on that view. The other four are cast in the order the parent constructor expects.
        super(component, root, 0, new com.kit.scenes.databinding.ScenesIncludeToolbarContainerBinding(component, (View) views[1]), (android.widget.TextView) views[2], (android.widget.TextView) views[3], (com.google.android.material.tabs.TabLayout) views[4], (androidx.viewpager.widget.ViewPager) views[5]);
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
        // Asks the library to schedule a pass that ends in executeBindings; the flag is set under
        // the lock first so hasPendingBindings already reports true.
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
