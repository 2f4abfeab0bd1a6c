/*
 * Binds libcommon_dialog_money_task by collecting six child views by id and handing them to the
 * superclass as typed fields. mapBindings walks the view tree into a seven-slot array using
 * viewIdMap, and the private constructor casts the slots in a fixed order. It then registers this
 * object on the root and schedules a first pass, which only clears dirtyFlags.
 */
package app.common.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The LibcommonDialogMoneyTaskBinding the mapper builds for libcommon_dialog_money_task (under the name the mapper gives it).
public class AppHolder extends LibcommonDialogMoneyTaskBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Each id maps to the array slot the private constructor reads, so slot n here must match
        // views[n] in the super call.
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.desc_text, 2);
        viewIdMap.put(R.id.task_button, 3);
        viewIdMap.put(R.id.close_view, 4);
        viewIdMap.put(R.id.close_button, 5);
        viewIdMap.put(R.id.cash_progress, 6);
    }

    public AppHolder(DataBindingComponent component, View root) {
        // Seven slots are the root plus six ids; an id added without raising this count gets an
        // index past the end of the array.
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private AppHolder(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (android.widget.TextView) views[1], (android.widget.TextView) views[2], (android.widget.TextView) views[3], (android.widget.ImageView) views[4], (android.widget.ImageView) views[5], (com.mc.cpyr.lib_common.widgets.CashProgressLayout) views[6]);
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
