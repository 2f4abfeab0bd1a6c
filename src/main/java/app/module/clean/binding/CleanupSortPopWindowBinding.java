/*
 * Holds the list view of an inflated cleanup_sort_pop_window layout. The public constructor has
 * the library collect the one mapped view into a two-slot array, and the private constructor casts
 * it into recycleView. It then stores the binding on the root and requests a rebind. No variables
 * or observed fields exist, so the dirty flag only records a pending rebind.
 */
package app.module.clean.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_sort_pop_window, shaped as a generated one: no code looks up its views.
public class CleanupSortPopWindowBinding extends ViewDataBinding {
    /**
     * Holds the single entry recycle_view, which maps to slot 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    /**
     * -1 leaves the binding dirty until executeBindings sets the flag to 0.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.recycle_view, 1);
    }

    public CleanupSortPopWindowBinding(DataBindingComponent component, View root) {
        // Two slots: the root at 0 and the list at 1.
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupSortPopWindowBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // The view at recycle_view must be the androidx RecyclerView, or the cast throws
        // ClassCastException.
        this.recycleView = (androidx.recyclerview.widget.RecyclerView) views[1];
        root.setTag(null);
        // Clears the plain tag, then stores this binding under the dataBinding key for lookup from
        // the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupSortPopWindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupSortPopWindowBinding>inflateInternal(inflater, R.layout.cleanup_sort_pop_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupSortPopWindowBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves attaching the layout to the caller.
        return inflate(inflater, null, false);
    }

    public static CleanupSortPopWindowBinding bind(View view) {
        return (CleanupSortPopWindowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_sort_pop_window);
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
            // Marks the binding dirty under the lock, and the rebind request follows after the
            // lock is released.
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
