/*
 * Wraps a connecting dialog's layout, exposing its progress bar and list, and keeps an untyped
 * holder object for callers. The inflate overloads go through the library's inflateInternal, and
 * bind(View) attaches a binding to an already inflated view. In each case the constructor maps the
 * two ids into slots, tags the root and marks itself dirty.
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

// Binding of wifi_dialog_connecting, shaped as a generated one: its views by id and the holder variable.
public class WifiDialogConnectingBinding extends ViewDataBinding {
    /**
     * Places progress_bar at slot 1 and recycler_view at slot 2; the constructor reads the same
     * indices.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.progress_bar, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }

    public WifiDialogConnectingBinding(DataBindingComponent component, View root) {
        // Size 3 covers slot 0 plus the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiDialogConnectingBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.progressBar = (android.widget.ProgressBar) views[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiDialogConnectingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the library with the default component. attachToRoot decides whether
        // the new view joins root.
        return ViewDataBinding.<WifiDialogConnectingBinding>inflateInternal(inflater, R.layout.wifi_dialog_connecting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiDialogConnectingBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root view is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    public static WifiDialogConnectingBinding bind(View view) {
        // Uses the library's bind for this layout id with the default component, then casts the
        // result to this class.
        return (WifiDialogConnectingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_dialog_connecting);
    }

    /**
     * Null until setHolder is called; nothing in this class reads it.
     */
    protected Object mHolder;

    public void setHolder(Object holder) {
        // Stores the value without requesting a rebind, because no view depends on it.
        this.mHolder = holder;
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
        // Returns false for every id, so the holder can only be set through setHolder.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
