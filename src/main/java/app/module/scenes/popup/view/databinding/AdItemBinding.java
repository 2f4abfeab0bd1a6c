/*
 * Holds the single ad container of a pop-up list's ad item. inflate builds the view, optionally
 * attaches it, and wraps it in this binding, whose constructor maps ad_layout into slot 1, tags
 * the root and marks itself dirty.
 */
package app.module.scenes.popup.view.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of popup_scenes_ad_item: a pop-up list's ad item: its ad layout.
public class AdItemBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout adLayout;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ad_layout, 1);
    }

    public AdItemBinding(DataBindingComponent component, View root) {
        // 2 slots: slot 0 and ad_layout at slot 1.
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }

    private AdItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.adLayout = (FrameLayout) views[1];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static AdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that fit it. Attaching happens
        // afterwards, so a null parent or attachToParent false leaves the view detached.
        View view = inflater.inflate(R.layout.popup_scenes_ad_item, parent, false);
        if (attachToParent && parent != null) parent.addView(view);
        // Passes a null DataBindingComponent rather than the default component that the other
        // bindings use.
        return new AdItemBinding(null, view);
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
            // Only clears the pending flag; no view values are set.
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
