/*
 * Holds the two text views of an inflated cleanup_fragment_img_clean layout. inflate or bind hands
 * the root to the public constructor, which has the library fill a slot array through viewIdMap,
 * then copies the slots into fields and tags the root with this binding. With no variables to
 * bind, a rebind only clears dirtyFlags.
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

// Binding of cleanup_fragment_img_clean, shaped as a generated one: its views by id.
public class CleanupFragmentImgCleanBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills: tv_clean goes to slot 1,
     * so tvClean is read from views[1], and tv_toggle_all goes to slot 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView tvClean;
    public final android.widget.TextView tvToggleAll;
    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tv_clean, 1);
        viewIdMap.put(R.id.tv_toggle_all, 2);
    }

    public CleanupFragmentImgCleanBinding(DataBindingComponent component, View root) {
        // An array size of 3 covers the root at slot 0 plus the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupFragmentImgCleanBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.tvClean = (android.widget.TextView) views[1];
        this.tvToggleAll = (android.widget.TextView) views[2];
        // Clears the root's plain tag, then stores this binding under the dataBinding key so it
        // can be found again from the view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupFragmentImgCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupFragmentImgCleanBinding>inflateInternal(inflater, R.layout.cleanup_fragment_img_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupFragmentImgCleanBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached and
        // gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static CleanupFragmentImgCleanBinding bind(View view) {
        return (CleanupFragmentImgCleanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_fragment_img_clean);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // No expressions are bound here, so clearing the flag is the whole rebind.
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
