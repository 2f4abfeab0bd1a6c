/*
 * Exposes the name text, the list and the close button of one inflated menu dialog, and can set
 * the name from a network's info. The constructor takes the three views from the slot array built
 * through the id table and tags the root with itself; inflate and bind are the ways to get one.
 * Nothing is bound automatically: executeBindings only clears its flag and setVariable refuses
 * every variable, so the name shows only after setWifiApInfo is called.
 */
package com.vellafen.module.wifi;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of wifi_dialog_menu, shaped as a generated one: its views by id; the network's name from its wifiApInfo variable.
public class WifiDialogMenuBinding extends ViewDataBinding {
    /**
     * Ids of the three looked-up views, with their slot numbers 1 to 3.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView name;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView closeButton;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.name, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.close_button, 3);
    }

    public WifiDialogMenuBinding(DataBindingComponent component, View root) {
        // Four slots: the root at slot 0 and the views at 1 to 3.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiDialogMenuBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.name = (android.widget.TextView) views[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views[2];
        this.closeButton = (android.widget.ImageView) views[3];
        // Clears the layout tag, then stores this binding on the root under the data-binding key.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiDialogMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WifiDialogMenuBinding>inflateInternal(inflater, R.layout.wifi_dialog_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiDialogMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiDialogMenuBinding bind(View view) {
        return (WifiDialogMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_dialog_menu);
    }

    public void setWifiApInfo(app.network.receiver.WifiApInfo info) {
        // Sets the text at once, outside executeBindings; a null info throws here.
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
        // Returning false marks any variable as unknown to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
