/*
 * Holds the two text views of the wifi_item_wifi_state layout, which mapBindings finds through the
 * id-to-slot table. The layout binds no variables, so the only state is dirtyFlags: it starts as
 * -1, invalidateAll sets it to 1 and asks for a rebind, and executeBindings clears it to 0. The
 * inflate and bind factories use DataBindingUtil's default component and pass through the
 * constructors, which fill the two view fields and tag the root.
 */
package app.module.wifi.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of wifi_item_wifi_state, shaped as a generated one: its views by id.
public class WifiItemWifiStateBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the two
     * views take slots 1 and 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView actionButton;
    public final android.widget.TextView statusText;
    /**
     * -1 marks every bit as pending. The constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.action_button, 1);
        viewIdMap.put(R.id.status_text, 2);
    }

    public WifiItemWifiStateBinding(DataBindingComponent component, View root) {
        // 3 slots: the root plus the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private WifiItemWifiStateBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.actionButton = (android.widget.TextView) views[1];
        this.statusText = (android.widget.TextView) views[2];
        root.setTag(null);
        // Tagging the root with this binding under the library's dataBinding id lets the binding
        // be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiItemWifiStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WifiItemWifiStateBinding>inflateInternal(inflater, R.layout.wifi_item_wifi_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiItemWifiStateBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static WifiItemWifiStateBinding bind(View view) {
        return (WifiItemWifiStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_item_wifi_state);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true after construction or invalidateAll, until executeBindings runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending flag.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
