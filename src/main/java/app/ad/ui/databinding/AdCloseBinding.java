/*
 * Binds the ad_close layout: mapBindings collects its two id-mapped views into an array, and the
 * private constructor casts them into adContainer and closeButton. The binding has no variables,
 * so the dirty flag only records that the first pass is still pending.
 */
package app.ad.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of ad_close: the ad close page's ad container and close button.
public class AdCloseBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout adContainer;
    public final ImageView closeButton;
    private long dirtyFlags = -1;

    static {
        // Each id maps to its slot in the views array; the array is sized 3, so slots 1 and 2
        // exist.
        viewIdMap.put(R.id.ad_container, 1);
        viewIdMap.put(R.id.close_button, 2);
    }

    public AdCloseBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private AdCloseBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.adContainer = (FrameLayout) views[1];
        this.closeButton = (ImageView) views[2];
        // The plain tag is cleared and the binding is stored under the dataBinding key, so it can
        // be fetched from its root view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    public static AdCloseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ad_close, parent, false);
        // The view is inflated detached; with attachToParent true but no parent, it is returned
        // unattached.
        if (attachToParent && parent != null) parent.addView(view);
        return new AdCloseBinding(null, view);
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
