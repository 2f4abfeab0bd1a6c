/*
 * Binds the landing title bar's layout by id. mapBindings fills a three-slot array from the root's
 * tree: slot 0 is the root, and slots 1 and 2 are the background view and the toolbar, which the
 * constructor casts into fields. With no variables, setVariable rejects every id, and the binding
 * keeps only a dirty flag for the rebinding cycle.
 */
package app.scenes.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_include_landing_title_bar: the landing page's title bar, its background and toolbar.
public class ScenesIncludeLandingTitleBarBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.view.View titleBackground;
    public final androidx.appcompat.widget.Toolbar toolbar;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title_background, 1);
        viewIdMap.put(R.id.toolbar, 2);
    }

    public ScenesIncludeLandingTitleBarBinding(DataBindingComponent component, View root) {
        // The count 3 is the highest slot in viewIdMap plus one, so adding an id to the table
        // means raising this count with it.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private ScenesIncludeLandingTitleBarBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.titleBackground = (android.view.View) views[1];
        this.toolbar = (androidx.appcompat.widget.Toolbar) views[2];
        root.setTag(null);
        // Lets getBinding find this object again from the root view.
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
