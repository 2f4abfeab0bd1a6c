/*
 * Binds the scene animation layout by looking up its views once, by id, and exposing them as
 * fields; the title bar and tip are wrapped in their own bindings. No variables or observable
 * fields are declared, so binding work reduces to clearing a dirty flag.
 */
package app.scenes.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_scenes_anim: a scene's animation page (ScenesAnimFragment): title bar, animation, status, task list, tip.
public class SceneAnimBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to its slot in the array mapBindings fills; for example
     * R.id.lottie_view goes to slot 2, which becomes lottieView.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ScenesIncludeAnimTitleBarBinding titleBar;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView statusText;
    public final android.widget.FrameLayout taskContainer;
    public final ScenesIncludeAnimTipBinding tipLayout;
    /**
     * Nonzero means bindings are pending; it starts nonzero, and the constructor sets it to 1
     * through invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.lottie_view, 2);
        viewIdMap.put(R.id.status_text, 3);
        viewIdMap.put(R.id.task_container, 4);
        viewIdMap.put(R.id.tip_layout, 5);
    }

    public SceneAnimBinding(DataBindingComponent component, View root) {
        // Six slots cover the root at 0 plus the five mapped views at 1 to 5.
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private SceneAnimBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.titleBar = new ScenesIncludeAnimTitleBarBinding(component, (View) views[1]);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) views[2];
        this.statusText = (android.widget.TextView) views[3];
        this.taskContainer = (android.widget.FrameLayout) views[4];
        this.tipLayout = new ScenesIncludeAnimTipBinding(component, (View) views[5]);
        root.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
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
        // Schedules a rebind; when it runs, executeBindings clears the flag.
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
