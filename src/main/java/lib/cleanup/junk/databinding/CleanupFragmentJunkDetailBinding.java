/*
 * A data binding for a page with a list and a clean button, found by id into two fields. A dirty
 * flag records whether a rebind is pending. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the binding's lock.
 */
package lib.cleanup.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_fragment_junk_detail: the junk detail page (JunkDetailFragment): the groups list and the clean button.
public class CleanupFragmentJunkDetailBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView cleanButton;
    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll; only executeBindings
     * sets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.clean_button, 2);
    }

    public CleanupFragmentJunkDetailBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private CleanupFragmentJunkDetailBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views[1];
        this.cleanButton = (android.widget.TextView) views[2];
        root.setTag(null);
        // Clears the root's layout tag, then tags the root with this binding under the data
        // binding library's id.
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

    /**
     * The layout has no variables, so no variable id is accepted and no field change triggers a
     * rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
