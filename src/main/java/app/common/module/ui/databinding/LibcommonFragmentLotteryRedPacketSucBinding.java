/*
 * Binds the lottery red packet success layout and exposes four views: a close image, a countdown
 * text, a MySelfGoldView and a title text. The public constructor has mapBindings fill a five-slot
 * array using the id table, then the private one casts each slot to its field, tags the root with
 * this binding and marks it dirty. The dirty flags are the only state, set by invalidateAll and
 * cleared by executeBindings.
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

// Binding of libcommon_fragment_lottery_red_packet_suc, shaped as a generated one: its views by id.
public class LibcommonFragmentLotteryRedPacketSucBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView countdownText;
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView;
    public final android.widget.TextView titleText;
    /**
     * Begins as -1, all bits set, so a new binding counts as pending; invalidateAll in the
     * constructor then sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.close_button, 1);
        viewIdMap.put(R.id.countdown_text, 2);
        viewIdMap.put(R.id.gold_view, 3);
        viewIdMap.put(R.id.title_text, 4);
    }

    public LibcommonFragmentLotteryRedPacketSucBinding(DataBindingComponent component, View root) {
        // 5 slots: the root at 0 and the four ids mapped above at 1 to 4.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private LibcommonFragmentLotteryRedPacketSucBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // An id absent from the inflated layout leaves its slot null, and so its field; a view of
        // another class makes the cast throw ClassCastException.
        this.closeButton = (android.widget.ImageView) views[1];
        this.countdownText = (android.widget.TextView) views[2];
        this.goldView = (com.mc.cpyr.lib_common.widgets.MySelfGoldView) views[3];
        this.titleText = (android.widget.TextView) views[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static LibcommonFragmentLotteryRedPacketSucBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonFragmentLotteryRedPacketSucBinding>inflateInternal(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonFragmentLotteryRedPacketSucBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonFragmentLotteryRedPacketSucBinding bind(View view) {
        return (LibcommonFragmentLotteryRedPacketSucBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_fragment_lottery_red_packet_suc);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings first runs and again after each invalidateAll.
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
        // Never reports a change, as the superclass was told of 0 local fields.
        return false;
    }
}
