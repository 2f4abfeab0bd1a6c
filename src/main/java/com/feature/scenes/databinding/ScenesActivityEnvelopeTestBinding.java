/*
 * Gives the scene host page typed access to its one mapped view, a frame found by id through
 * mapBindings. The constructor stores the binding on the root under the library's key and marks it
 * dirty with a rebind request. executeBindings only clears that flag, since the layout binds no
 * variables.
 */
package com.feature.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_activity_envelope_test: the scene host (EnvelopeTestActivity): the frame its scene's guide page is shown in.
public class ScenesActivityEnvelopeTestBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.FrameLayout framelayoutGuide;
    /**
     * Set to 1 by the constructor's invalidateAll and to 0 after executeBindings, which makes
     * hasPendingBindings false.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.framelayout_guide, 1);
    }

    public ScenesActivityEnvelopeTestBinding(DataBindingComponent component, View root) {
        // Two slots: the root at 0 and the guide frame at 1; if the layout lacks that id, the
        // field stays null.
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }

    private ScenesActivityEnvelopeTestBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.framelayoutGuide = (android.widget.FrameLayout) views[1];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
