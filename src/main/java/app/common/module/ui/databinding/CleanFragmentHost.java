/*
 * Binds libcommon_fragment_game_guide_dialog with no variables and no views looked up by id.
 * Construction collects the root alone through mapBindings, attaches this binding to the root's
 * dataBinding tag and flags everything dirty. executeBindings, run later by the library, has
 * nothing to set and only resets the flag to zero.
 */
package app.common.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The LibcommonFragmentGameGuideDialogBinding the mapper builds for libcommon_fragment_game_guide_dialog (under the name the mapper gives it).
public class CleanFragmentHost extends LibcommonFragmentGameGuideDialogBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
    }

    public CleanFragmentHost(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanFragmentHost(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Drops the root's plain tag before keying this binding under dataBinding, where
        // DataBindingUtil.getBinding finds it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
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
