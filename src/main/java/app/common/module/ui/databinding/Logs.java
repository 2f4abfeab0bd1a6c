/*
 * Builds the LibcommonFragmentGiftBigDialogBinding for libcommon_fragment_gift_big_dialog by
 * mapping six views into slots 1 to 6. It then assigns them straight into the parent's fields. The
 * parent constructor receives no views, so the fields are filled only after it returns. Pending
 * work is tracked by a flag of its own, guarded by the instance lock, which is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.common.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The LibcommonFragmentGiftBigDialogBinding the mapper builds for libcommon_fragment_gift_big_dialog (under the name the mapper gives it).
public class Logs extends LibcommonFragmentGiftBigDialogBinding {
    /**
     * Slots 1 to 6 in the order coin_view, amount_text, open_button, close_button, ad_container
     * and countdown_view. The casts below read the same numbers.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.coin_view, 1);
        viewIdMap.put(R.id.amount_text, 2);
        viewIdMap.put(R.id.open_button, 3);
        viewIdMap.put(R.id.close_button, 4);
        viewIdMap.put(R.id.ad_container, 5);
        viewIdMap.put(R.id.countdown_view, 6);
    }

    public Logs(DataBindingComponent component, View root) {
        // 7 slots: the root plus six mapped views.
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private Logs(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.coinView = (com.mc.cpyr.lib_common.widgets.MySelfGoldView) views[1];
        this.amountText = (android.widget.TextView) views[2];
        // Both openButton and confirmButton point at the same TextView, the one found under
        // open_button.
        this.openButton = this.confirmButton = (android.widget.TextView) views[3];
        this.closeButton = (android.widget.ImageView) views[4];
        this.adContainer = (android.widget.FrameLayout) views[5];
        this.countdownView = (android.widget.TextView) views[6];
        // The root is also exposed as rootLayout. A root that is not a ViewGroup makes this cast
        // throw.
        this.rootLayout = (android.view.ViewGroup) root;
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
