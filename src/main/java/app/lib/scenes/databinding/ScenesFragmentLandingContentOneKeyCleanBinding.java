/*
 * Holds typed references to the six views of a landing content layout, plus a dirty flag that the
 * data-binding runtime checks. The public constructor asks mapBindings to find each id in
 * viewIdMap under the root and fill a 7-slot array. The private constructor casts slots 1 to 6
 * into the fields, tags the root with this binding and marks it dirty. With no variables or
 * observed fields, executeBindings only clears the flag and writes nothing to the views.
 */
package app.lib.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_landing_content_one_key_clean: a scene's landing content (LandingContentFragment): animation, title, summary, content, action button.
public class ScenesFragmentLandingContentOneKeyCleanBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns, and the slot numbers
     * must match the casts in the private constructor; for example, R.id.title_view goes to slot
     * 3, which becomes titleView.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView summaryView;
    public final android.widget.TextView contentView;
    public final android.widget.TextView actionView;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from the start;
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.container_layout, 1);
        viewIdMap.put(R.id.lottie_view, 2);
        viewIdMap.put(R.id.title_view, 3);
        viewIdMap.put(R.id.summary_view, 4);
        viewIdMap.put(R.id.content_view, 5);
        viewIdMap.put(R.id.action_view, 6);
    }

    public ScenesFragmentLandingContentOneKeyCleanBinding(DataBindingComponent component, View root) {
        // 7 is the slot count: the root's slot 0 plus six ids. A view that the layout lacks leaves
        // its slot null, so its field is null.
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private ScenesFragmentLandingContentOneKeyCleanBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[1];
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) views[2];
        this.titleView = (android.widget.TextView) views[3];
        this.summaryView = (android.widget.TextView) views[4];
        this.contentView = (android.widget.TextView) views[5];
        this.actionView = (android.widget.TextView) views[6];
        root.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // Clearing the flag is the whole pass, since the layout has no expressions to
            // evaluate.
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
