/*
 * Binds the Wi-Fi security check layout: four plain views become typed fields, and three included
 * layouts each get a binding of their own class. mapBindings finds all seven ids from viewIdMap
 * under the root and puts them in an 8-slot array. The private constructor casts slots 1 to 4 and
 * hands slots 5 to 7, as plain views, to the include bindings' constructors with the same
 * component. The outer dirty flag covers only this binding: hasPendingBindings and executeBindings
 * never look at the include bindings, which keep their own state.
 */
package app.lib.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_security_check: the Wi-Fi security check page (SecurityCheckFragment).
public class ScenesFragmentSecurityCheckBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView summary;
    public final android.widget.TextView failureView;
    public final android.widget.FrameLayout taskLayout;
    public final com.kit.scenes.databinding.ScenesIncludeToolbarContainerBinding toolbarContainer;
    public final com.kit.scenes.databinding.ScenesIncludeTitleBarBinding titleBar;
    public final com.kit.scenes.databinding.ScenesIncludeAdStatusBinding statusLayout;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.lottie_view, 1);
        viewIdMap.put(R.id.summary, 2);
        viewIdMap.put(R.id.failure_view, 3);
        viewIdMap.put(R.id.task_layout, 4);
        viewIdMap.put(R.id.toolbar_container, 5);
        viewIdMap.put(R.id.title_bar, 6);
        viewIdMap.put(R.id.status_layout, 7);
    }

    public ScenesFragmentSecurityCheckBinding(DataBindingComponent component, View root) {
        // 8 slots: the root plus seven ids. No include table is passed, so an included layout's
        // root is found by its id like any other view; for example, R.id.title_bar goes into slot
        // 6.
        this(component, root, mapBindings(component, root, 8, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root gets its own binding here.
    private ScenesFragmentSecurityCheckBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) views[1];
        this.summary = (android.widget.TextView) views[2];
        this.failureView = (android.widget.TextView) views[3];
        this.taskLayout = (android.widget.FrameLayout) views[4];
        // The slot numbers in viewIdMap decide which view each include binding class receives; for
        // example, slot 6 goes to the title bar binding below.
        this.toolbarContainer = new com.kit.scenes.databinding.ScenesIncludeToolbarContainerBinding(component, (View) views[5]);
        this.titleBar = new com.kit.scenes.databinding.ScenesIncludeTitleBarBinding(component, (View) views[6]);
        this.statusLayout = new com.kit.scenes.databinding.ScenesIncludeAdStatusBinding(component, (View) views[7]);
        root.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this outer binding; the include roots are
        // tagged, if at all, by their own bindings.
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
            // Only the flag is cleared; nothing is pushed into the include bindings here.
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
        // No variables exist, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
