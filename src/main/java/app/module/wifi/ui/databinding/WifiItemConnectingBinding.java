/*
 * Wraps a connecting-list item's layout without exposing any child view, and stores an untyped
 * item for the caller. bindItem and getItem form a plain store and read; neither triggers a
 * rebind. Inflation and bind go through the library to the constructor, which tags the root and
 * marks itself dirty.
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

// Binding of wifi_item_connecting, shaped as a generated one: no code looks up its views and the variables its callers set.
public class WifiItemConnectingBinding extends ViewDataBinding {
    /**
     * Empty table: no view ids are mapped, so the binding exposes no child views.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Null until bindItem is called; only getItem reads it.
     */
    protected Object mItem;
    private long dirtyFlags = -1;

    static {
    }

    public WifiItemConnectingBinding(DataBindingComponent component, View root) {
        // Size 1 holds only slot 0.
        this(component, root, mapBindings(component, root, 1, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private WifiItemConnectingBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiItemConnectingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the library with the default component; attachToRoot decides whether
        // root receives the view.
        return ViewDataBinding.<WifiItemConnectingBinding>inflateInternal(inflater, R.layout.wifi_item_connecting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiItemConnectingBinding inflate(LayoutInflater inflater) {
        // Inflates detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    public static WifiItemConnectingBinding bind(View view) {
        // Binds an existing view of this layout and casts the result.
        return (WifiItemConnectingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_item_connecting);
    }

    public void bindItem(Object item) {
        // Stores only; the views are not updated and no rebind is requested.
        this.mItem = item;
    }

    public Object getItem() {
        // Returns whatever was last stored, or null if nothing was.
        return mItem;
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
        // Returns false for every id, so the item can only be set through bindItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
