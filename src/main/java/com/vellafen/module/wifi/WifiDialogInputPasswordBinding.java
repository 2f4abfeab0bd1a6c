/*
 * Gives code the password field, the visibility toggle and its icon, the error and status texts
 * and the two buttons of one inflated password dialog. Inflate or bind builds it. The constructor
 * pulls the seven views from the array filled through the id table, casts each to its view type
 * and tags the root with the binding. The binding writes nothing to the views itself:
 * executeBindings only clears its pending flag, so callers set texts and listeners on the fields
 * directly.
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

// Binding of wifi_dialog_input_password, shaped as a generated one: its views by id and the handler variable.
public class WifiDialogInputPasswordBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.EditText passwordInput;
    public final android.widget.FrameLayout visibilityToggle;
    public final android.widget.ImageView visibilityIcon;
    public final android.widget.TextView errorText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView confirmButton;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.password_input, 1);
        viewIdMap.put(R.id.visibility_toggle, 2);
        viewIdMap.put(R.id.visibility_icon, 3);
        viewIdMap.put(R.id.error_text, 4);
        viewIdMap.put(R.id.status_text, 5);
        viewIdMap.put(R.id.cancel_button, 6);
        viewIdMap.put(R.id.confirm_button, 7);
    }

    public WifiDialogInputPasswordBinding(DataBindingComponent component, View root) {
        // There are eight slots, the root at 0 and the seven mapped views at 1 to 7; the count
        // must cover the highest index, 7.
        this(component, root, mapBindings(component, root, 8, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiDialogInputPasswordBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Each cast fails at construction if the layout puts another view type under that id.
        this.passwordInput = (android.widget.EditText) views[1];
        this.visibilityToggle = (android.widget.FrameLayout) views[2];
        this.visibilityIcon = (android.widget.ImageView) views[3];
        this.errorText = (android.widget.TextView) views[4];
        this.statusText = (android.widget.TextView) views[5];
        this.cancelButton = (android.widget.TextView) views[6];
        this.confirmButton = (android.widget.TextView) views[7];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiDialogInputPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WifiDialogInputPasswordBinding>inflateInternal(inflater, R.layout.wifi_dialog_input_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiDialogInputPasswordBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    public static WifiDialogInputPasswordBinding bind(View view) {
        return (WifiDialogInputPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_dialog_input_password);
    }

    protected Object mHandler;

    /**
     * Only stores the handler; setVariable and executeBindings do not read it, so this class
     * passes it to no view.
     */
    public void setHandler(Object handler) {
        this.mHandler = handler;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any flag bit is set: from construction, and after invalidateAll, until
            // executeBindings runs.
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
        // Asks the binding framework to schedule executeBindings once the flag is raised.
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
