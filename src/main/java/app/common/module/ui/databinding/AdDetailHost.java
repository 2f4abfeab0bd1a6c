/*
 * Binding for libcommon_layout_cash_progress. mapBindings fills a four-slot array using viewIdMap,
 * and slots 1 to 3 go to the parent class as two progress bars and a text view. It binds no
 * variables, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.common.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The LibcommonLayoutCashProgressBinding the mapper builds for libcommon_layout_cash_progress (under the name the mapper gives it).
public class AdDetailHost extends LibcommonLayoutCashProgressBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Slots must match the casts in the private constructor: progress_bar is the first
        // ProgressBar, goal_bar the second and money_text the TextView. A view of another type in
        // any of these slots fails with ClassCastException.
        viewIdMap.put(R.id.progress_bar, 1);
        viewIdMap.put(R.id.goal_bar, 2);
        viewIdMap.put(R.id.money_text, 3);
    }

    public AdDetailHost(DataBindingComponent component, View root) {
        // Array size 4 covers slots 0 to 3, so a further mapped id needs this size raised.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private AdDetailHost(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (android.widget.ProgressBar) views[1], (android.widget.ProgressBar) views[2], (android.widget.TextView) views[3]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty right away and asks for a rebind.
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
        // False for every id: this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
