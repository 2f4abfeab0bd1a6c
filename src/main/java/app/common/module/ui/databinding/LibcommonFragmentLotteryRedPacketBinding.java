/*
 * Binds the lottery red packet layout and exposes its close image, countdown text and open image,
 * with rewardButton naming the same ImageView as openView. mapBindings fills a four-slot array
 * from the id table, the private constructor casts slots 1 to 3 into fields, and the binding then
 * marks itself dirty. With no variables or observed fields, a rebind pass only resets the flags.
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

// Binding of libcommon_fragment_lottery_red_packet, shaped as a generated one: its views by id.
public class LibcommonFragmentLotteryRedPacketBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 per id; every value must stay below the array size of 4 passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView closeView;
    public final android.widget.TextView countdownText;
    public final android.widget.ImageView openView;
    public final android.widget.ImageView rewardButton; // the open view under the award listener's name
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.close_view, 1);
        viewIdMap.put(R.id.countdown_text, 2);
        viewIdMap.put(R.id.open_view, 3);
    }

    public LibcommonFragmentLotteryRedPacketBinding(DataBindingComponent component, View root) {
        // 4 = slot 0 for the root plus three mapped ids; adding a view grows the table, this count
        // and the casts together.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private LibcommonFragmentLotteryRedPacketBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.closeView = (android.widget.ImageView) views[1];
        this.countdownText = (android.widget.TextView) views[2];
        this.openView = (android.widget.ImageView) views[3];
        // Copies the reference: both fields name one view, so a click listener set through
        // rewardButton replaces one set through openView.
        this.rewardButton = this.openView;
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    public static LibcommonFragmentLotteryRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonFragmentLotteryRedPacketBinding>inflateInternal(inflater, R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonFragmentLotteryRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonFragmentLotteryRedPacketBinding bind(View view) {
        return (LibcommonFragmentLotteryRedPacketBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_fragment_lottery_red_packet);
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
        // No variable id is accepted; false tells the caller nothing was stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
