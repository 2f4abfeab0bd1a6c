/*
 * Concrete binding for lottery_layout_lottery_foot that looks up no views: the id map stays empty
 * and mapBindings fills only the root slot. The constructor tags the root and marks the binding
 * dirty; each rebind just clears the flag.
 */
package app.module.play.lottery.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The LotteryLayoutLotteryFootBinding the mapper builds for lottery_layout_lottery_foot (under the name the mapper gives it).
public class ConsentConfig extends LotteryLayoutLotteryFootBinding {
    /**
     * Left empty by the static block, so only slot 0 can be filled.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts non-zero, so hasPendingBindings is true before the first rebind.
     */
    private long dirtyFlags = -1;

    static {
    }

    public ConsentConfig(DataBindingComponent component, View root) {
        // One slot, for the root.
        this(component, root, mapBindings(component, root, 1, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private ConsentConfig(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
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
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
