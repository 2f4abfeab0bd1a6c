/*
 * Binds the ad_activity layout to its two views, the ad container and the close button, which the
 * data-binding library finds through the id map. It holds no variables, so executing bindings only
 * clears the dirty flag. inflate builds it without a parent.
 */
package sdk.ad.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of ad_activity: the full-screen ad host's ad container and close button.
public class AdActivityBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout adContainer;
    public final ImageView closeBtn;
    /**
     * Starts nonzero, so a binding is pending until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    static {
        // Indexes 1 and 2 are the slots the constructor reads from the 3-slot array that
        // mapBindings returns.
        viewIdMap.put(R.id.ad_container, 1);
        viewIdMap.put(R.id.close_btn, 2);
    }

    public AdActivityBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private AdActivityBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.adContainer = (FrameLayout) views[1];
        this.closeBtn = (ImageView) views[2];
        root.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static AdActivityBinding inflate(LayoutInflater inflater) {
        return new AdActivityBinding(null, inflater.inflate(R.layout.ad_activity, (ViewGroup) null, false));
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
        // Schedules executeBindings, which clears the flag so hasPendingBindings turns false.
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
