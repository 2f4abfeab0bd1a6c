/*
 * Binds an inflated cleanup_item_media_clean layout and exposes only its root, with no child view
 * fields. The public constructor lets the library fill a one-slot array, which holds just the
 * root, so the private constructor only tags the root and marks the binding dirty. Rebinding
 * clears the flag and has nothing else to do.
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

// Binding of cleanup_item_media_clean, shaped as a generated one: no code looks up its views.
public class CleanupItemCyleLorBinding extends ViewDataBinding {
    /**
     * Stays empty because the static block adds no ids, so no child views are collected.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
    }

    public CleanupItemCyleLorBinding(DataBindingComponent component, View root) {
        // A size of 1 holds only the root at slot 0.
        this(component, root, mapBindings(component, root, 1, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupItemCyleLorBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Clears the root's plain tag, then stores the binding under the dataBinding key for later
        // lookup from the view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupItemCyleLorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupItemCyleLorBinding>inflateInternal(inflater, R.layout.cleanup_item_media_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupItemCyleLorBinding inflate(LayoutInflater inflater) {
        // Returns an unattached root, since the parent is null and attachToRoot is false.
        return inflate(inflater, null, false);
    }

    public static CleanupItemCyleLorBinding bind(View view) {
        return (CleanupItemCyleLorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_item_media_clean);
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
            // Marks the binding dirty before the rebind is requested outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables here, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
