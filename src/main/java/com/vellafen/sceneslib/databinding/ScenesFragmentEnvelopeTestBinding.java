/*
 * Finds the envelope test page's views once, at construction, and wraps the included tip layout in
 * its own binding. It binds no variables, so its update cycle only sets and clears a dirty flag.
 */
package com.vellafen.sceneslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_envelope_test: the red-envelope test page (EnvelopeTestFragment).
public class ScenesFragmentEnvelopeTestBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. The slots here are 1 to 3, so
     * mapBindings is asked for 4 slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView envelopeView;
    public final android.widget.TextView progressText;
    public final ScenesIncludeEnvelopeTipBinding envelopeBinding;
    /**
     * Starts at -1, which is nonzero, so a fresh binding reports pending work. invalidateAll sets
     * 1 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.envelope_view, 1);
        viewIdMap.put(R.id.progress_text, 2);
        viewIdMap.put(R.id.envelope_layout, 3);
    }

    public ScenesFragmentEnvelopeTestBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root; the included tip's root is bound by its own binding.
    private ScenesFragmentEnvelopeTestBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.envelopeView = (android.widget.ImageView) views[1];
        this.progressText = (android.widget.TextView) views[2];
        // Slot 3 holds the included layout's root. Registering its binding as contained routes the
        // tip's rebind requests through this binding.
        this.envelopeBinding = new ScenesIncludeEnvelopeTipBinding(component, (View) views[3]);
        setContainedBinding(this.envelopeBinding);
        // Clears the layout tag the mapper checked, then stores this binding on the root under the
        // dataBinding id, where the data-binding library looks up a root's binding.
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
