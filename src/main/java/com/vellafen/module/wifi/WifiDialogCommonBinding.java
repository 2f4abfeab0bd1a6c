/*
 * Holds the title, message and button-bar views of one inflated dialog layout and hands them out
 * as fields. The static inflate and bind methods create it. The constructor finds the views
 * through the id table, wraps the button bar in its own binding and tags the root with this
 * object. Setting variables does nothing, and executing bindings only clears the pending flag, so
 * the fields are the whole use.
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

// Binding of wifi_dialog_common, shaped as a generated one: its views by id.
public class WifiDialogCommonBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the views array; slot 0 is the root, so three ids need an
     * array of four.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final app.module.wifi.ui.databinding.WifiIncludeBtnBinding buttonBar;
    /**
     * All bits are set, so the binding counts as pending until invalidateAll or executeBindings
     * lowers the flag.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.message_text, 2);
        viewIdMap.put(R.id.button_bar, 3);
    }

    public WifiDialogCommonBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiDialogCommonBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.titleText = (android.widget.TextView) views[1];
        this.messageText = (android.widget.TextView) views[2];
        this.buttonBar = new app.module.wifi.ui.databinding.WifiIncludeBtnBinding(component, (View) views[3]);
        // The layout's own tag is cleared, and the binding is stored under the data-binding key,
        // where later lookups of the root's binding look.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiDialogCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WifiDialogCommonBinding>inflateInternal(inflater, R.layout.wifi_dialog_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiDialogCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiDialogCommonBinding bind(View view) {
        return (WifiDialogCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_dialog_common);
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
        // No variable is accepted; every call reports it as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
