/*
 * Exposes the landing header's two text views, found by id through mapBindings, and tags the root
 * so data binding can look the binding up from the view. It has no variables, so setVariable and
 * onFieldChange refuse every input. The dirty flag only tracks whether invalidateAll has requested
 * a pass that executeBindings has not yet run.
 */
package app.res.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_landing_header_clean: the clean landing page header with the scene's title and subtitle (LandingHeaderFragment).
public class LandingHeaderBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView tvPrimary;
    public final android.widget.TextView tvSecond;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tv_primary, 1);
        viewIdMap.put(R.id.tv_second, 2);
    }

    public LandingHeaderBinding(DataBindingComponent component, View root) {
        // 3 slots: one for the root plus one for each id in the map.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root.
    private LandingHeaderBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.tvPrimary = (android.widget.TextView) views[1];
        this.tvSecond = (android.widget.TextView) views[2];
        root.setTag(null);
        // The plain tag is cleared first, dropping whatever the root carried; the keyed tag then
        // points back to this binding.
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
