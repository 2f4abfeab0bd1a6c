/*
 * Concrete binding for game_lottery_layout_lottery. mapBindings fills six slots from the id map,
 * and the private constructor passes slots 1 to 5 to the abstract parent, which stores them as its
 * fields. After that it tags the root and requests a rebind that only clears the dirty flag.
 */
package app.module.play.lottery.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The GameLotteryLayoutLotteryBinding the mapper builds for game_lottery_layout_lottery (under the name the mapper gives it).
public class FeedItemHolder extends GameLotteryLayoutLotteryBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // These indexes match the argument order of the parent's constructor: autoLotteryView,
        // lotteryAnimView, lotteryResultView, lotteryStageRv, lotteryStartIv.
        viewIdMap.put(R.id.auto_lottery_view, 1);
        viewIdMap.put(R.id.lottery_anim_view, 2);
        viewIdMap.put(R.id.lottery_result_view, 3);
        viewIdMap.put(R.id.lottery_stage_rv, 4);
        viewIdMap.put(R.id.lottery_start_iv, 5);
    }

    public FeedItemHolder(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private FeedItemHolder(DataBindingComponent component, View root, Object[] views) {
        // Each cast fixes the type the layout's view must have; for example, slot 4, id
        // lottery_stage_rv, must be a RecyclerView.
        super(component, root, 0, (com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView) views[1], (android.view.View) views[2], (android.view.View) views[3], (androidx.recyclerview.widget.RecyclerView) views[4], (android.widget.ImageView) views[5]);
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
        // Returns false for every id, because this layout takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
