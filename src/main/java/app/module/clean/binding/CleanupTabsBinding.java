/*
 * Holds the two views of the cleanup_tabs layout and runs an empty rebind cycle over them. The
 * public constructor walks the root's tree with mapBindings into a three-slot array. The private
 * one casts slots 1 and 2 into the fields, tags the root with the binding and marks it dirty.
 * inflate and bind hand the layout id to the library, which builds the binding the mapper
 * registers for it.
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

// Binding of cleanup_tabs, shaped as a generated one: no code looks up its views.
public class CleanupTabsBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; these numbers must match
     * the indexes the private constructor reads.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView tabName;
    public final android.widget.ImageView expandIcon;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tab_name, 1);
        viewIdMap.put(R.id.expand_icon, 2);
    }

    public CleanupTabsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupTabsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.tabName = (android.widget.TextView) views[1];
        this.expandIcon = (android.widget.ImageView) views[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag and asks for a rebind; executeBindings then only clears the flag, because
        // nothing is bound.
        invalidateAll();
    }

    public static CleanupTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupTabsBinding>inflateInternal(inflater, R.layout.cleanup_tabs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupTabsBinding bind(View view) {
        return (CleanupTabsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_tabs);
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
