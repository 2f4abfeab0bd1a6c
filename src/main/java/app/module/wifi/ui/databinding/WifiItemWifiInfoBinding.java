/*
 * Exposes a Wi-Fi list row's signal icon, name and trailing button. The instance bind(info) writes
 * the network's SSID into the name. The static bind(View) and the inflate overloads create the
 * binding through the library. The constructor maps three ids into slots, tags the root and marks
 * itself dirty.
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

// Binding of wifi_item_wifi_info, shaped as a generated one: its views by id; bind(info) shows the network's name.
public class WifiItemWifiInfoBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView signalIcon;
    public final android.widget.TextView name;
    public final android.widget.ImageView connectButton;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.signal_icon, 1);
        viewIdMap.put(R.id.name, 2);
        // connectButton is the view with id item_wifi_info_more_iv, at slot 3.
        viewIdMap.put(R.id.item_wifi_info_more_iv, 3);
    }

    public WifiItemWifiInfoBinding(DataBindingComponent component, View root) {
        // Size 4 covers slot 0 plus three mapped views.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiItemWifiInfoBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.signalIcon = (android.widget.ImageView) views[1];
        this.name = (android.widget.TextView) views[2];
        this.connectButton = (android.widget.ImageView) views[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiItemWifiInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the library with the default component.
        return ViewDataBinding.<WifiItemWifiInfoBinding>inflateInternal(inflater, R.layout.wifi_item_wifi_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiItemWifiInfoBinding inflate(LayoutInflater inflater) {
        // Inflates detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    public static WifiItemWifiInfoBinding bind(View view) {
        // The static overload takes a View; the instance overload below takes network info, so the
        // argument type chooses between them.
        return (WifiItemWifiInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_item_wifi_info);
    }

    public void bind(app.network.receiver.WifiApInfo info) {
        // Sets the text directly and synchronously, outside the dirty-flag cycle; a null info
        // throws NullPointerException here. The icon and button are not touched.
        name.setText(info.getSsid());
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
        // Returns false for every id, so row data arrives only through bind(info).
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
