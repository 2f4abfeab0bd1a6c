/*
 * Binds one row of the host delay list. mapBindings walks the inflated row once and places each
 * mapped view in a fixed slot, then the constructor casts those slots into typed fields. There are
 * no variables, so the dirty flags only track whether a rebind has been requested, and
 * executeBindings clears them without touching any view.
 */
package app.junk.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_item_host_delay: one host of the network delay list (SceneHostDelayAdapter): icon, name, delay, order and a progress while it is measured.
public class ScenesItemHostDelayBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView icon;
    public final android.widget.TextView name;
    public final android.widget.TextView tvDelay;
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView tvOrder;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.name, 2);
        viewIdMap.put(R.id.tv_delay, 3);
        viewIdMap.put(R.id.progress, 4);
        viewIdMap.put(R.id.tv_order, 5);
    }

    public ScenesItemHostDelayBinding(DataBindingComponent component, View root) {
        // Six slots hold the root plus five ids; for example, tv_delay is mapped to 3 and comes
        // back as views[3].
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root.
    private ScenesItemHostDelayBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.icon = (android.widget.ImageView) views[1];
        this.name = (android.widget.TextView) views[2];
        this.tvDelay = (android.widget.TextView) views[3];
        this.progress = (android.widget.ProgressBar) views[4];
        this.tvOrder = (android.widget.TextView) views[5];
        // Clears the root's plain tag, then files this binding under the data-binding tag so
        // DataBindingUtil.getBinding can find it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read and written only under this binding's lock.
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
