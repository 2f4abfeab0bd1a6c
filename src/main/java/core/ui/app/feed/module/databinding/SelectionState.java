/*
 * Fills in the NfFragmentScenesPreBinding base. It finds five views by id, casts them and hands
 * them to the parent constructor, which stores them as public fields. It then tags the root with
 * this binding and marks itself dirty. There are no variables, so executeBindings only clears the
 * flag.
 */
package core.ui.app.feed.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The NfFragmentScenesPreBinding the mapper builds for nf_fragment_scenes_pre (under the name the mapper gives it).
public class SelectionState extends NfFragmentScenesPreBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Slots 1 to 5 follow the parent's parameter order: confirm button, root layout,
        // description, icon and title.
        viewIdMap.put(R.id.confirm_button, 1);
        viewIdMap.put(R.id.root_layout, 2);
        viewIdMap.put(R.id.desc_view, 3);
        viewIdMap.put(R.id.icon_view, 4);
        viewIdMap.put(R.id.title_view, 5);
    }

    public SelectionState(DataBindingComponent component, View root) {
        // Size 6 is root slot 0 plus the five id slots.
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private SelectionState(DataBindingComponent component, View root, Object[] views) {
        // The casts run inside the super call, as Java requires, and each throws
        // ClassCastException if the layout view with that id has a different type.
        super(component, root, 0, (android.widget.TextView) views[1], (android.widget.FrameLayout) views[2], (android.widget.TextView) views[3], (android.widget.ImageView) views[4], (android.widget.TextView) views[5]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Placed after the tags so the rebind it requests finds the binding already registered on
        // its root.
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
            // Nothing to evaluate, so the binding is only marked clean.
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
        // False, because no observable fields are registered with this binding.
        return false;
    }
}
