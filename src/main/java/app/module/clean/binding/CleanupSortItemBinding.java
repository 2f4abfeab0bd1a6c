/*
 * Holds the check image and name text of an inflated cleanup_sort_item row. The public constructor
 * lets the library scan the root with viewIdMap into a three-slot array, and the private
 * constructor casts the slots into fields. It then ties the binding to the root and marks it
 * dirty. No variables are bound, so rebinding only resets dirtyFlags.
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

// Binding of cleanup_sort_item, shaped as a generated one: its views by id.
public class CleanupSortItemBinding extends ViewDataBinding {
    /**
     * iv_check maps to slot 1 and tv_name to slot 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView ivCheck;
    public final android.widget.TextView tvName;
    /**
     * Every bit is set at first, so hasPendingBindings is true before the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv_check, 1);
        viewIdMap.put(R.id.tv_name, 2);
    }

    public CleanupSortItemBinding(DataBindingComponent component, View root) {
        // Three slots hold the root at 0 and the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupSortItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // iv_check must be an ImageView and tv_name a TextView, or the cast throws
        // ClassCastException.
        this.ivCheck = (android.widget.ImageView) views[1];
        this.tvName = (android.widget.TextView) views[2];
        root.setTag(null);
        // Registers this binding on the root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupSortItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupSortItemBinding>inflateInternal(inflater, R.layout.cleanup_sort_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupSortItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the row.
        return inflate(inflater, null, false);
    }

    public static CleanupSortItemBinding bind(View view) {
        return (CleanupSortItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_sort_item);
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
            // Clearing the flag is the whole rebind, since nothing is bound from expressions.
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
