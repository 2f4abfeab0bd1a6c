/*
 * Holds the image view of one inflated floating lottery layout; the view is found through a
 * one-entry id table and cast from slot 1 when the binding is built. Building also clears the
 * root's layout tag, stores the binding on the root and marks it pending. The binding holds no
 * variables and writes nothing to the image, so callers set the picture on imageView themselves.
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

// Binding of wifi_view_float_lottery, shaped as a generated one: its views by id.
public class WifiViewFloatLotteryBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView imageView;
    /**
     * Starts as -1, with all bits set, so hasPendingBindings is true before any rebind has run.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.image_view, 1);
    }

    public WifiViewFloatLotteryBinding(DataBindingComponent component, View root) {
        // Two slots: 0 for the root, 1 for the image view.
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private WifiViewFloatLotteryBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.imageView = (android.widget.ImageView) views[1];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, which only clears the flag again.
        invalidateAll();
    }

    public static WifiViewFloatLotteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WifiViewFloatLotteryBinding>inflateInternal(inflater, R.layout.wifi_view_float_lottery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiViewFloatLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiViewFloatLotteryBinding bind(View view) {
        // Works only on a view for which a binding can be made for this layout id; the cast
        // assumes the result is this class.
        return (WifiViewFloatLotteryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_view_float_lottery);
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
