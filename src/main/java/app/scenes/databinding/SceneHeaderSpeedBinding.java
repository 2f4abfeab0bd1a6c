/*
 * Binds the speed result header: the animation view, the subtitle and description texts, and the
 * frame that hosts the progress view, each found once by id. No variables or observables are
 * declared; its only state is a dirty flag that invalidateAll sets and executeBindings clears,
 * guarded by the binding's own lock.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_landing_header_speed: the speed-up result header (SpeedHeaderFragment): its animation, the scene's title and subtitle, the progress area.
public class SceneHeaderSpeedBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 to 4 in field order; R.id.desc_view, for example, fills slot 3, which
     * becomes descView.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView descView;
    public final android.widget.FrameLayout progressContainer;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.lottie_view, 1);
        viewIdMap.put(R.id.subtitle_view, 2);
        viewIdMap.put(R.id.desc_view, 3);
        viewIdMap.put(R.id.progress_container, 4);
    }

    public SceneHeaderSpeedBinding(DataBindingComponent component, View root) {
        // Five slots: the root at 0 and the four mapped views.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root.
    private SceneHeaderSpeedBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) views[1];
        this.subtitleView = (android.widget.TextView) views[2];
        this.descView = (android.widget.TextView) views[3];
        this.progressContainer = (android.widget.FrameLayout) views[4];
        root.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance.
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
        // There is nothing to set on the views; running bindings only marks them done.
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
        // Rejects any variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
