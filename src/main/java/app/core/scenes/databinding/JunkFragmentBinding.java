/*
 * Data binding for the junk scene page. mapBindings collects the root and eight views, found by
 * id, into one array. The constructor casts each slot into its public field and wraps the three
 * included layouts in bindings of their own. The binding takes no variables, so its dirty flag
 * only records that a rebind was requested, and executeBindings simply clears it.
 */
package app.core.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_junk: the junk scene page (JunkScenesFragment).
public class JunkFragmentBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 8 are the
     * fields below.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView sizeTv;
    public final android.widget.TextView unitTv;
    public final android.widget.TextView sizeDescView;
    public final android.widget.FrameLayout taskLayout;
    public final com.kit.scenes.databinding.ScenesIncludeToolbarContainerBinding toolbarLayout;
    public final com.kit.scenes.databinding.ScenesIncludeTitleBinding descLayout;
    public final com.kit.scenes.databinding.ScenesIncludeAdStatusBinding includedLayout;
    /**
     * Starts non-zero, and the constructor then sets it to 1, so the binding reports pending work
     * until executeBindings first runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.lottie_view, 1);
        viewIdMap.put(R.id.size_tv, 2);
        viewIdMap.put(R.id.unit_tv, 3);
        viewIdMap.put(R.id.size_desc_view, 4);
        viewIdMap.put(R.id.task_layout, 5);
        viewIdMap.put(R.id.toolbar_layout, 6);
        viewIdMap.put(R.id.desc_layout, 7);
        viewIdMap.put(R.id.included_layout, 8);
    }

    public JunkFragmentBinding(DataBindingComponent component, View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped views.
        this(component, root, mapBindings(component, root, 9, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root gets its own binding here.
    private JunkFragmentBinding(DataBindingComponent component, View root, Object[] views) {
        // The final 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange never has anything to handle.
        super(component, root, 0);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) views[1];
        this.sizeTv = (android.widget.TextView) views[2];
        this.unitTv = (android.widget.TextView) views[3];
        this.sizeDescView = (android.widget.TextView) views[4];
        this.taskLayout = (android.widget.FrameLayout) views[5];
        this.toolbarLayout = new com.kit.scenes.databinding.ScenesIncludeToolbarContainerBinding(component, (View) views[6]);
        this.descLayout = new com.kit.scenes.databinding.ScenesIncludeTitleBinding(component, (View) views[7]);
        this.includedLayout = new com.kit.scenes.databinding.ScenesIncludeAdStatusBinding(component, (View) views[8]);
        root.setTag(null);
        // The tag lets the binding be found again from its root view.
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
            // There are no expressions to evaluate, so the only work is to mark the binding clean.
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
        // No variable id is recognised, so every set is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
