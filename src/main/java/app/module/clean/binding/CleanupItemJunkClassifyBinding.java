/*
 * Holds the box image, title and count text of an inflated cleanup_item_junk_classify row. The
 * public constructor has the library gather the three views by id into a four-slot array, and the
 * private constructor casts them into fields. It then registers the binding on the root and
 * requests a rebind. Without variables or observed fields, a rebind only clears dirtyFlags.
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

// Binding of cleanup_item_junk_classify, shaped as a generated one: its views by id.
public class CleanupItemJunkClassifyBinding extends ViewDataBinding {
    /**
     * box maps to slot 1, title to 2 and count to 3; the casts below read these exact slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView box;
    public final android.widget.TextView title;
    public final android.widget.TextView count;
    /**
     * Every bit is set at the start, so hasPendingBindings stays true until executeBindings runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.box, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.count, 3);
    }

    public CleanupItemJunkClassifyBinding(DataBindingComponent component, View root) {
        // Four slots cover the root at 0 and the three mapped views.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupItemJunkClassifyBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // box must be an ImageView and title and count TextViews, or the cast throws
        // ClassCastException.
        this.box = (android.widget.ImageView) views[1];
        this.title = (android.widget.TextView) views[2];
        this.count = (android.widget.TextView) views[3];
        root.setTag(null);
        // Storing the binding under the dataBinding key lets the row's root lead back to this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupItemJunkClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupItemJunkClassifyBinding>inflateInternal(inflater, R.layout.cleanup_item_junk_classify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupItemJunkClassifyBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the row is inflated without being attached.
        return inflate(inflater, null, false);
    }

    public static CleanupItemJunkClassifyBinding bind(View view) {
        return (CleanupItemJunkClassifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_item_junk_classify);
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
            // With nothing bound, clearing the flag completes the rebind.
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
