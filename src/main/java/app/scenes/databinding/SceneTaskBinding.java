/*
 * Binds the task list page: its title and address texts and the RecyclerView that lists the tasks
 * are found once by id and kept as fields. No variables are declared, so binding reduces to a
 * dirty flag set by invalidateAll and cleared by executeBindings.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_task: a scene's task list (TaskFragment): title, address, the tasks.
public class SceneTaskBinding extends ViewDataBinding {
    /**
     * R.id.title, R.id.url_view and R.id.recycler_view fill slots 1, 2 and 3.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView title;
    public final android.widget.TextView urlView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.url_view, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }

    public SceneTaskBinding(DataBindingComponent component, View root) {
        // Four slots: the root at 0 and the three mapped views.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private SceneTaskBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.title = (android.widget.TextView) views[1];
        this.urlView = (android.widget.TextView) views[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts pending; the scheduled pass clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock its writers use.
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
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }
}
