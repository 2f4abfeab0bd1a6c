/*
 * Data binding for the signal-boost layout, which has no variables. The public constructor has
 * mapBindings collect the tree's views into a five-slot array by way of viewIdMap. The private
 * constructor wraps the two included layouts in their own bindings and keeps the other views as
 * fields. dirtyFlags is all the state there is: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it because nothing is bound.
 */
package app.feature.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_signal_boost: the signal-boost page (EldaTecFragment): toolbar, animation, signal strength, hint.
public class EldaTecBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array. The slots must match the indices read in the
     * private constructor, and the size passed to mapBindings (5) must be greater than the largest
     * slot (4).
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ScenesIncludeToolbarBinding toolbarLayout;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView progressText;
    public final ScenesIncludeBoostHintBinding hintLayout;
    /**
     * Starts at -1, which has every bit set, so hasPendingBindings answers true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.toolbar_layout, 1);
        viewIdMap.put(R.id.animation_view, 2);
        viewIdMap.put(R.id.progress_text, 3);
        viewIdMap.put(R.id.hint_layout, 4);
    }

    public EldaTecBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private EldaTecBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.toolbarLayout = new ScenesIncludeToolbarBinding(component, (View) views[1]);
        this.animationView = (com.airbnb.lottie.LottieAnimationView) views[2];
        this.progressText = (android.widget.TextView) views[3];
        this.hintLayout = new ScenesIncludeBoostHintBinding(component, (View) views[4]);
        // The plain tag is cleared, then the binding is stored under the dataBinding id, so the
        // library can find this binding again from the root view.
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
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
