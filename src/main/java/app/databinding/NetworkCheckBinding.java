/*
 * Data binding for the Wi-Fi check header. mapBindings gathers the root and two text views by id.
 * The constructor keeps the two text views as fields and tags the root with the binding. The
 * binding takes no variables, so the dirty flag only tracks whether a rebind was requested, and
 * executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_landing_header_network_check: the Wi-Fi check result header (NetworkCheckFragment): device count and the device-list link.
public class NetworkCheckBinding extends ViewDataBinding {
    /**
     * Gives R.id.tv_speed slot 1 and R.id.tv_btn slot 2 in the array that mapBindings returns.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView tvSpeed;
    public final android.widget.TextView tvBtn;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tv_speed, 1);
        viewIdMap.put(R.id.tv_btn, 2);
    }

    public NetworkCheckBinding(DataBindingComponent component, View root) {
        // 3 slots: the root at index 0 plus the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root gets its own binding here.
    private NetworkCheckBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.tvSpeed = (android.widget.TextView) views[1];
        this.tvBtn = (android.widget.TextView) views[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag to 1 and asks for a rebind, so the binding stays pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and invalidateAll use to write it, so
            // a check never overlaps a reset.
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
        // The binding has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
