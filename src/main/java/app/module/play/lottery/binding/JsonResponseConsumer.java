/*
 * Concrete binding for game_lottery_fragment_dial. mapBindings fills three slots, and all three go
 * to the abstract parent, with the root itself as rlRoot. The root is then tagged with this
 * binding and a rebind is requested, which only clears the dirty flag.
 */
package app.module.play.lottery.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The GameLotteryFragmentDialBinding the mapper builds for game_lottery_fragment_dial (under the name the mapper gives it).
public class JsonResponseConsumer extends GameLotteryFragmentDialBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Only slots 1 and 2 come from ids; slot 0 is read as the root.
        viewIdMap.put(R.id.iv_gold, 1);
        viewIdMap.put(R.id.top_bar, 2);
    }

    public JsonResponseConsumer(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private JsonResponseConsumer(DataBindingComponent component, View root, Object[] views) {
        // Casting slot 0 to RelativeLayout means the layout's root must be one; ivGold and topBar
        // come from slots 1 and 2.
        super(component, root, 0, (android.widget.RelativeLayout) views[0], (android.widget.ImageView) views[1], (android.view.View) views[2]);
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
        // Returns false even for a view-model id, so setVariable never reaches the parent's
        // setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
