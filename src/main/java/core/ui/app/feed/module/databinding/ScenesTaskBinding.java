/*
 * Builds the concrete SceneTaskBinding for the nf_fragment_scenes_task layout. It maps the
 * recycler_view and title_text ids to slots 1 and 2, then passes the cast views straight into the
 * parent constructor, with no fields of its own. It then tags the root and marks itself dirty, and
 * executeBindings later only clears that mark.
 */
package core.ui.app.feed.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// The SceneTaskBinding the mapper builds for nf_fragment_scenes_task (under the name the mapper gives it).
public class ScenesTaskBinding extends app.popup.scenes.databinding.SceneTaskBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.title_text, 2);
    }

    public ScenesTaskBinding(DataBindingComponent component, View root) {
        // Size 3 is root slot 0 plus the two id slots.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private ScenesTaskBinding(DataBindingComponent component, View root, Object[] views) {
        // The views are cast inside the super call because Java allows no statements before it.
        // Their order, recycler view then text view, must match the parent constructor's
        // parameters.
        super(component, root, 0, (androidx.recyclerview.widget.RecyclerView) views[1], (android.widget.TextView) views[2]);
        root.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, after the plain tag
        // is cleared on the line above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ScenesTaskBinding>inflateInternal(inflater, R.layout.nf_fragment_scenes_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScenesTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast holds only when the library maps nf_fragment_scenes_task to this class.
     */
    public static ScenesTaskBinding bind(View view) {
        return (ScenesTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes_task);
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
        // False tells the caller that no variable id is handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
