/*
 * Holds the three frame containers of an inflated cleanup_fragment_tencent_clean layout. The
 * public constructor has the library scan the root's view tree with viewIdMap into a four-slot
 * array. The private constructor casts slots 1 to 3 into fields, tags the root and marks the
 * binding dirty. The binding declares no variables, so a rebind only resets dirtyFlags.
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

// Binding of cleanup_fragment_tencent_clean, shaped as a generated one: its views by id.
public class CleanupFragmentTencentCleanBinding extends ViewDataBinding {
    /**
     * The slot numbers must match the casts below: clean_layout is slot 1, header_layout slot 2
     * and recommend_layout slot 3.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.FrameLayout cleanLayout;
    public final android.widget.FrameLayout headerLayout;
    public final android.widget.FrameLayout recommendLayout;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.clean_layout, 1);
        viewIdMap.put(R.id.header_layout, 2);
        viewIdMap.put(R.id.recommend_layout, 3);
    }

    public CleanupFragmentTencentCleanBinding(DataBindingComponent component, View root) {
        // Four slots: the root at 0 and the three mapped frames at 1 to 3.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupFragmentTencentCleanBinding(DataBindingComponent component, View root, Object[] views) {
        // The 0 passed on is the count of observed local fields, which is why onFieldChange has
        // nothing to handle.
        super(component, root, 0);
        // Each cast assumes the view found at that id is a FrameLayout; any other view type there
        // throws ClassCastException.
        this.cleanLayout = (android.widget.FrameLayout) views[1];
        this.headerLayout = (android.widget.FrameLayout) views[2];
        this.recommendLayout = (android.widget.FrameLayout) views[3];
        root.setTag(null);
        // Storing the binding under the dataBinding key lets a later lookup from the root return
        // this same object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag and asks for a rebind, and that rebind only clears the flag again.
        invalidateAll();
    }

    public static CleanupFragmentTencentCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupFragmentTencentCleanBinding>inflateInternal(inflater, R.layout.cleanup_fragment_tencent_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupFragmentTencentCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupFragmentTencentCleanBinding bind(View view) {
        return (CleanupFragmentTencentCleanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_fragment_tencent_clean);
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
            // Each access to dirtyFlags in these methods holds the same lock; requestRebind runs
            // after the lock is released.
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
