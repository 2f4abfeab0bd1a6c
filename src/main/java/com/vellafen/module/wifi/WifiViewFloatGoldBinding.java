/*
 * Holds the countdown view of one inflated floating gold layout. Inflate or bind builds it. The
 * constructor takes the countdown view from slot 1 of the array filled through the one-entry id
 * table and tags the root with the binding. The binding pushes no data: setVariable rejects every
 * variable, and executeBindings only clears the pending flag.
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

// Binding of wifi_view_float_gold, shaped as a generated one: its views by id.
public class WifiViewFloatGoldBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final com.vellafen.module.wifi.widget.FloatCountdownView countdownView;
    private long dirtyFlags = -1;

    static {
        // This is the only looked-up view, so the views array needs two slots.
        viewIdMap.put(R.id.countdown_view, 1);
    }

    public WifiViewFloatGoldBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private WifiViewFloatGoldBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // The cast ties this field to that custom view class; another view type under this id
        // fails at construction.
        this.countdownView = (com.vellafen.module.wifi.widget.FloatCountdownView) views[1];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiViewFloatGoldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WifiViewFloatGoldBinding>inflateInternal(inflater, R.layout.wifi_view_float_gold, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiViewFloatGoldBinding inflate(LayoutInflater inflater) {
        // Without a parent, the view is not attached and takes no parent layout params.
        return inflate(inflater, null, false);
    }

    public static WifiViewFloatGoldBinding bind(View view) {
        return (WifiViewFloatGoldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_view_float_gold);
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
            // Nothing is drawn from data; dropping the flag alone ends the pending state.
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
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
