/*
 * Gives the title bar, list and action button of one inflated detail fragment layout. The title
 * bar is an included layout, so slot 1 holds its root view, and the constructor wraps that view in
 * the title bar's own binding. The list and button are cast from slots 2 and 3, and the root is
 * then tagged with this binding. The binding writes nothing to the views; the flag work only
 * tracks whether a rebind was asked for.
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

// Binding of wifi_fragment_detail, shaped as a generated one: its views by id.
public class WifiFragmentDetailBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final app.module.wifi.ui.databinding.WifiIncludeTitleBarBinding titleBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView actionButton;
    /**
     * Starts with every bit set and is cleared by executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        // The included title bar's root is mapped like any other view; its children are reached
        // through titleBar.
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.action_button, 3);
    }

    public WifiFragmentDetailBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiFragmentDetailBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // A new nested binding is made each time this binding is built, over the view found in
        // slot 1.
        this.titleBar = new app.module.wifi.ui.databinding.WifiIncludeTitleBarBinding(component, (View) views[1]);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views[2];
        this.actionButton = (android.widget.TextView) views[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiFragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WifiFragmentDetailBinding>inflateInternal(inflater, R.layout.wifi_fragment_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiFragmentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiFragmentDetailBinding bind(View view) {
        return (WifiFragmentDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_fragment_detail);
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
            // Raised before requestRebind, so hasPendingBindings is already true when the rebind
            // is scheduled.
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
