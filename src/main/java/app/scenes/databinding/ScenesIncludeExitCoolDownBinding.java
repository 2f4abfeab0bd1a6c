/*
 * Binds the cooling page's included exit tip: its title and tip text views are found once by id
 * and exposed as fields. No variables or observables are declared, so the binding only uses a
 * dirty flag to track whether a pass is pending.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_include_exit_cool_down: the cooling page's title and the tip shown once its ad is ready.
public class ScenesIncludeExitCoolDownBinding extends ViewDataBinding {
    /**
     * R.id.title_text fills slot 1 (titleText) and R.id.tip_text slot 2 (tipText).
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView titleText;
    public final android.widget.TextView tipText;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.tip_text, 2);
    }

    public ScenesIncludeExitCoolDownBinding(DataBindingComponent component, View root) {
        // Three slots: the root at 0 and the two text views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private ScenesIncludeExitCoolDownBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.titleText = (android.widget.TextView) views[1];
        this.tipText = (android.widget.TextView) views[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding pending and schedules its first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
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
        // Any variable id is rejected, since none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
