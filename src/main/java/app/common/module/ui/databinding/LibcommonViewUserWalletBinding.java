/*
 * Binds libcommon_view_user_wallet and exposes its amount text and container as final fields. The
 * public constructor maps the tree into a three-slot array, with the root in slot 0. The private
 * constructor casts slots 1 and 2 into the fields, tags the root with the binding and calls
 * invalidateAll. The binding has no variables and observes no fields, so its rebind pass only
 * resets the dirty flag.
 */
package app.common.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_view_user_wallet, shaped as a generated one: its views by id.
public class LibcommonViewUserWalletBinding extends ViewDataBinding {
    /**
     * amount_text goes to slot 1 and container to slot 2. The same slot numbers are read by the
     * private constructor, so the two must change together.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView amountText;
    public final android.view.View container;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.amount_text, 1);
        viewIdMap.put(R.id.container, 2);
    }

    public LibcommonViewUserWalletBinding(DataBindingComponent component, View root) {
        // 3 slots: the root and the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private LibcommonViewUserWalletBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // If the layout's amount_text is not a TextView, construction fails with
        // ClassCastException.
        this.amountText = (android.widget.TextView) views[1];
        this.container = (android.view.View) views[2];
        root.setTag(null);
        // Lets DataBindingUtil.getBinding and bind return this instance for the root instead of
        // binding it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static LibcommonViewUserWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonViewUserWalletBinding>inflateInternal(inflater, R.layout.libcommon_view_user_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonViewUserWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonViewUserWalletBinding bind(View view) {
        return (LibcommonViewUserWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_view_user_wallet);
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
            // Nothing is written to any view. Clearing the flag is all a rebind does, after which
            // hasPendingBindings returns false.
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
