/*
 * Binds libcommon_dialog_award by finding eight child views through viewIdMap and giving them to
 * LibcommonDialogAwardBinding as typed fields. mapBindings fills a nine-slot array, with the root
 * at 0, and the private constructor casts slots 1 to 8 in the order the superclass constructor
 * declares. It then tags the root with this binding and schedules a pass. That pass only clears
 * dirtyFlags, since the layout has no variables.
 */
package app.common.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The LibcommonDialogAwardBinding the mapper builds for libcommon_dialog_award (under the name the mapper gives it).
public class FeedItemHolder extends LibcommonDialogAwardBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // The slot numbers here are the indices the super call casts, for example fl_ad_container
        // in slot 3 becomes flAdContainer.
        viewIdMap.put(R.id.cl_content, 1);
        viewIdMap.put(R.id.close_view, 2);
        viewIdMap.put(R.id.fl_ad_container, 3);
        viewIdMap.put(R.id.iv_claim, 4);
        viewIdMap.put(R.id.tv_amount, 5);
        viewIdMap.put(R.id.tv_balance, 6);
        viewIdMap.put(R.id.tv_close, 7);
        viewIdMap.put(R.id.tv_withdraw, 8);
    }

    public FeedItemHolder(DataBindingComponent component, View root) {
        // Nine is one root slot plus eight ids; each id added needs this count raised too.
        this(component, root, mapBindings(component, root, 9, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private FeedItemHolder(DataBindingComponent component, View root, Object[] views) {
        // Each cast must match the widget class in the layout; a different class under that id
        // throws ClassCastException during construction.
        super(component, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) views[1], (com.mc.cpyr.lib_common.widgets.CountDownCloseView) views[2], (android.widget.FrameLayout) views[3], (android.widget.ImageView) views[4], (android.widget.TextView) views[5], (android.widget.TextView) views[6], (android.widget.TextView) views[7], (android.widget.TextView) views[8]);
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
