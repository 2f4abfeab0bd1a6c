/*
 * Exposes a dialog's negative button, divider and positive button so callers can set text and
 * click handlers. The constructor maps the three ids into slots in that order, tags the root and
 * marks itself dirty. inflate and bind reach the same constructor through the library.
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

// Binding of wifi_include_btn, shaped as a generated one: a dialog's two buttons and their divider.
public class WifiIncludeBtnBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView negativeButton;
    /**
     * Typed as a plain View because only visibility or layout is reachable through it.
     */
    public final android.view.View divider;
    public final android.widget.TextView positiveButton;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.negative_button, 1);
        // The slot order here (1 negative, 2 divider, 3 positive) must match the casts in the
        // constructor.
        viewIdMap.put(R.id.divider, 2);
        viewIdMap.put(R.id.positive_button, 3);
    }

    public WifiIncludeBtnBinding(DataBindingComponent component, View root) {
        // Size 4 covers slot 0 plus three mapped views.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiIncludeBtnBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.negativeButton = (android.widget.TextView) views[1];
        this.divider = (android.view.View) views[2];
        this.positiveButton = (android.widget.TextView) views[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiIncludeBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the library with the default component; attachToRoot decides whether
        // root gains the view.
        return ViewDataBinding.<WifiIncludeBtnBinding>inflateInternal(inflater, R.layout.wifi_include_btn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiIncludeBtnBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static WifiIncludeBtnBinding bind(View view) {
        // Attaches a binding to a view already inflated from this layout and casts the result.
        return (WifiIncludeBtnBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_include_btn);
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
            // Clears the pending flag only; button text and listeners are left to callers.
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
        // Returns false for every id, since the layout declares no variables this class handles.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
