/*
 * Concrete binding for cleanupx_dialog_video. It finds the single VideoView through mapBindings,
 * hands it to the abstract parent and tags the root so the library can return this object for that
 * view. The only state is the dirty flag: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package app.gallery.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The CleanupxDialogVideoBinding the mapper builds for cleanupx_dialog_video (under the name the mapper gives it).
public class DialogHelper extends CleanupxDialogVideoBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means a bind pass is pending. The constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        // The VideoView takes slot 1, so the array has 2 entries, counting the root.
        viewIdMap.put(R.id.video_view, 1);
    }

    public DialogHelper(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private DialogHelper(DataBindingComponent component, View root, Object[] views) {
        // The cast fails with ClassCastException if the view with this id in the layout is not a
        // VideoView.
        super(component, root, 0, (android.widget.VideoView) views[1]);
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
            // There are no variables to apply, so clearing the flag under the lock is the whole
            // pass.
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
