/*
 * Wraps an inflated scenes_item_task row so its title text, progress spinner and done image can be
 * reached as fields. The public constructor walks the view tree once through mapBindings, and the
 * private one then casts each slot and tags the root with this binding. No variables or
 * expressions are bound, so the dirty flag only tracks whether a rebind was requested, and
 * executeBindings just clears it.
 */
package app.main.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_item_task: one task of a scene: its title and the running and done marks.
public class SceneTaskBinding2 extends ViewDataBinding {
    /**
     * Keys are view ids and values are the array slots that mapBindings fills; slot 0 stays the
     * root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView titleView;
    public final android.widget.ProgressBar runningIcon;
    public final android.widget.ImageView doneIcon;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title_view, 1);
        viewIdMap.put(R.id.running_icon, 2);
        viewIdMap.put(R.id.done_icon, 3);
    }

    public SceneTaskBinding2(DataBindingComponent component, View root) {
        // Size 4 is slot 0 plus done_icon's slot 3, the highest mapped slot.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private SceneTaskBinding2(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.titleView = (android.widget.TextView) views[1];
        this.runningIcon = (android.widget.ProgressBar) views[2];
        this.doneIcon = (android.widget.ImageView) views[3];
        // Clears the root's plain tag before the binding is stored under the data-binding key,
        // where lookups from the view find it.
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
