/*
 * Holds the check image, info text, loading view and thumbnail of an inflated
 * cleanup_item_media_child cell. The public constructor has the library collect the four views by
 * id into a five-slot array, and the private constructor casts them into fields. It then stores
 * the binding on the root and marks it dirty. There are no variables, so each rebind only clears
 * the dirty flag.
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

// Binding of cleanup_item_media_child, shaped as a generated one: its views by id.
public class CleanupItemMediaChildBinding extends ViewDataBinding {
    /**
     * check_box maps to slot 1, info_text to 2, loading_view to 3 and thumbnail to 4; the slot
     * order is independent of field order.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView checkBox;
    public final android.widget.TextView infoText;
    public final android.view.View loadingView;
    public final android.widget.ImageView thumbnail;
    /**
     * Starts fully set, so the cell reports pending bindings until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.check_box, 1);
        viewIdMap.put(R.id.info_text, 2);
        viewIdMap.put(R.id.loading_view, 3);
        viewIdMap.put(R.id.thumbnail, 4);
    }

    public CleanupItemMediaChildBinding(DataBindingComponent component, View root) {
        // Five slots: the root at 0 and the four mapped views.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupItemMediaChildBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.checkBox = (android.widget.ImageView) views[1];
        this.infoText = (android.widget.TextView) views[2];
        // loading_view is held as a plain View, so any widget type there is accepted; check_box
        // and thumbnail must be ImageViews.
        this.loadingView = (android.view.View) views[3];
        this.thumbnail = (android.widget.ImageView) views[4];
        root.setTag(null);
        // Registers the binding under the dataBinding key so a lookup from the cell's root returns
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests a rebind once every field is set.
        invalidateAll();
    }

    public static CleanupItemMediaChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupItemMediaChildBinding>inflateInternal(inflater, R.layout.cleanup_item_media_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupItemMediaChildBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the cell unattached.
        return inflate(inflater, null, false);
    }

    public static CleanupItemMediaChildBinding bind(View view) {
        return (CleanupItemMediaChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_item_media_child);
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
            // Clearing the flag is the only work, since no expressions are bound.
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
