/*
 * Builds the LibcommonDialogWithdrawCashBinding for libcommon_dialog_withdraw_cash. Two mapped
 * views, the confirm and close buttons, go to the parent constructor. After that, the root is
 * tagged with this binding and invalidateAll marks it dirty. executeBindings only clears the flag,
 * because the layout has no variables or observed fields.
 */
package app.common.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The LibcommonDialogWithdrawCashBinding the mapper builds for libcommon_dialog_withdraw_cash (under the name the mapper gives it).
public class RouteService extends LibcommonDialogWithdrawCashBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // confirm_button goes to slot 1 and close_button to slot 2. The super call reads them in
        // that order.
        viewIdMap.put(R.id.confirm_button, 1);
        viewIdMap.put(R.id.close_button, 2);
    }

    public RouteService(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private RouteService(DataBindingComponent component, View root, Object[] views) {
        // The casts run before the parent constructor, so a mismatched view type fails before any
        // parent field is set.
        super(component, root, 0, (android.widget.TextView) views[1], (android.widget.ImageView) views[2]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
