/*
 * Binds the landing page: the title bar include gets its own binding, registered as contained, and
 * the landing and guide frames are exposed for fragments to be placed in. Views are found once by
 * id; with no variables, binding state is a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package app.scenes.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_landing_news: the scene's landing page (LandingNewsFragment): title bar, the scene's result and its recommendations.
public class LandingNewsBinding extends ViewDataBinding {
    /**
     * R.id.title_bar, R.id.landing_container and R.id.guide_container fill slots 1, 2 and 3.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ScenesIncludeLandingTitleBarBinding titleBar;
    public final android.widget.FrameLayout landingContainer;
    public final android.widget.FrameLayout guideContainer;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.landing_container, 2);
        viewIdMap.put(R.id.guide_container, 3);
    }

    public LandingNewsBinding(DataBindingComponent component, View root) {
        // Four slots: the root at 0 plus the three mapped views.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    private LandingNewsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.titleBar = new ScenesIncludeLandingTitleBarBinding(component, (View) views[1]);
        // Registers the title bar's binding as contained, so its rebind requests are passed up to
        // this binding.
        setContainedBinding(this.titleBar);
        this.landingContainer = (android.widget.FrameLayout) views[2];
        this.guideContainer = (android.widget.FrameLayout) views[3];
        root.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
