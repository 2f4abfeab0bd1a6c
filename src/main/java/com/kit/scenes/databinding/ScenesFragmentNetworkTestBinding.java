/*
 * Gives the speed test page typed access to five views found by id and to three included layouts,
 * each wrapped in its own binding class. One mapBindings pass fills nine slots, and slots 6 to 8
 * hold the roots of the included layouts. The constructor builds a child binding from each of
 * those roots, and each child runs its own lookup and tags its own root. This binding binds no
 * variables; its only state is a dirty flag that invalidateAll sets with a rebind request and
 * executeBindings clears.
 */
package com.kit.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_network_test: the speed test page (NetworkTestFragment).
public class ScenesFragmentNetworkTestBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 to 8; slot 0 is kept for the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView networkNameText;
    public final android.widget.TextView delayText;
    public final android.widget.TextView statusText;
    public final android.widget.FrameLayout taskLayout;
    public final com.kit.scenes.databinding.ScenesIncludeToolbarContainerBinding toolbarLayout;
    public final com.kit.scenes.databinding.ScenesIncludeTitleBinding titleLayout;
    public final com.kit.scenes.databinding.ScenesIncludeAdStatusBinding contentBinding;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.lottie_view, 1);
        viewIdMap.put(R.id.network_name_text, 2);
        viewIdMap.put(R.id.delay_text, 3);
        viewIdMap.put(R.id.status_text, 4);
        viewIdMap.put(R.id.task_layout, 5);
        viewIdMap.put(R.id.toolbar_layout, 6);
        viewIdMap.put(R.id.title_layout, 7);
        viewIdMap.put(R.id.content_binding, 8);
    }

    public ScenesFragmentNetworkTestBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root gets its own binding here.
    private ScenesFragmentNetworkTestBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // These casts assume the views behind the ids have these classes; a view of another class
        // throws ClassCastException here.
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) views[1];
        this.networkNameText = (android.widget.TextView) views[2];
        this.delayText = (android.widget.TextView) views[3];
        this.statusText = (android.widget.TextView) views[4];
        this.taskLayout = (android.widget.FrameLayout) views[5];
        // Each child constructor runs its own mapBindings over its included root only and tags
        // that root with the child binding.
        this.toolbarLayout = new com.kit.scenes.databinding.ScenesIncludeToolbarContainerBinding(component, (View) views[6]);
        this.titleLayout = new com.kit.scenes.databinding.ScenesIncludeTitleBinding(component, (View) views[7]);
        this.contentBinding = new com.kit.scenes.databinding.ScenesIncludeAdStatusBinding(component, (View) views[8]);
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
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
