/*
 * Binds the cooling page: the appbar and exit tip includes get their own bindings, while the
 * animation, the group text and the task frame are exposed directly as fields. Each view is looked
 * up once by id when the binding is built. Without variables or observables, binding state is only
 * a dirty flag set by invalidateAll and cleared by executeBindings.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_cool_down: the cooling page (CoolDownFragment): toolbar, animation, temperature, task list, tip.
public class ScenesFragmentCoolDownBinding extends ViewDataBinding {
    /**
     * Five ids map to slots 1 to 5; R.id.group, for example, fills slot 3, which becomes the
     * TextView group.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ScenesIncludeAppbarBinding appbarLayout;
    public final com.airbnb.lottie.LottieAnimationView layoutAnimation;
    public final android.widget.TextView group;
    public final android.widget.FrameLayout taskLayout;
    public final ScenesIncludeExitCoolDownBinding exitCoolDownLayout;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.appbar_layout, 1);
        viewIdMap.put(R.id.layout_animation, 2);
        viewIdMap.put(R.id.group, 3);
        viewIdMap.put(R.id.task_layout, 4);
        viewIdMap.put(R.id.exit_cool_down_layout, 5);
    }

    public ScenesFragmentCoolDownBinding(DataBindingComponent component, View root) {
        // Six slots: the root at 0 plus the five mapped views.
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private ScenesFragmentCoolDownBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Slot 1 holds the included appbar's root, which a nested binding then maps on its own.
        this.appbarLayout = new ScenesIncludeAppbarBinding(component, (View) views[1]);
        this.layoutAnimation = (com.airbnb.lottie.LottieAnimationView) views[2];
        this.group = (android.widget.TextView) views[3];
        this.taskLayout = (android.widget.FrameLayout) views[4];
        this.exitCoolDownLayout = new ScenesIncludeExitCoolDownBinding(component, (View) views[5]);
        root.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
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
        // The layout declares no variables, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
