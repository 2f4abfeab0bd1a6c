/*
 * Binds the included tip layout: its tip and action text views are found once by id and kept as
 * fields for the page to fill in code. Declaring no variables, it only tracks a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.scenes.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_include_anim_tip: the tip under the animation and its action, shown once the ad has loaded.
public class ScenesIncludeAnimTipBinding extends ViewDataBinding {
    /**
     * R.id.tip_text goes to slot 1 (tipText) and R.id.action_text to slot 2 (actionText).
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView tipText;
    public final android.widget.TextView actionText;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tip_text, 1);
        viewIdMap.put(R.id.action_text, 2);
    }

    public ScenesIncludeAnimTipBinding(DataBindingComponent component, View root) {
        // Three slots: the root at 0 and the two mapped text views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private ScenesIncludeAnimTipBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.tipText = (android.widget.TextView) views[1];
        this.actionText = (android.widget.TextView) views[2];
        root.setTag(null);
        // Lets DataBindingUtil find this binding from the included root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write it with.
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
        // With no variables in this layout every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
