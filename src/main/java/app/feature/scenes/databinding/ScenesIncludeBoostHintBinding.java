/*
 * Data binding for the boost-hint include. Its views are the background, the text and the badge.
 * mapBindings fills a four-slot array from viewIdMap, and the private constructor keeps slots 1 to
 * 3 as fields. dirtyFlags, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.feature.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_include_boost_hint: the signal-boost page's hint and the badge shown once its ad is ready.
public class ScenesIncludeBoostHintBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 must match the casts in the private constructor. The array size passed below is
     * 4 because slot 0 holds the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.view.View hintBg;
    public final android.widget.TextView hintText;
    public final android.widget.ImageView hintBadge;
    /**
     * -1 means pending until executeBindings first clears it to 0.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.hint_bg, 1);
        viewIdMap.put(R.id.hint_text, 2);
        viewIdMap.put(R.id.hint_badge, 3);
    }

    public ScenesIncludeBoostHintBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private ScenesIncludeBoostHintBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.hintBg = (android.view.View) views[1];
        this.hintText = (android.widget.TextView) views[2];
        this.hintBadge = (android.widget.ImageView) views[3];
        // Stores this binding on the root under the dataBinding id, so the root can be traced back
        // to it.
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
        // A rebind is asked for after the flag is set, so a rebind that runs sees the flag already
        // set.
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
