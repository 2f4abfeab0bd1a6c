/*
 * Keeps typed references to the four views of the lsc__lock_screen layout and registers itself on
 * the root view as that view's data binding. inflate builds the view tree unattached and adds it
 * to the parent only on request. The public constructor then has mapBindings fill a five-slot
 * array using viewIdMap, and the private one casts each slot. No variables or observable fields
 * are bound, so the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package app.charge.screen.ui.lockscreen.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of lsc__lock_screen: the lock screen's feed container, close and skip buttons and its action.
public class LockScreenBinding extends ViewDataBinding {
    /**
     * Slot numbers 1 to 4 must match the casts in the private constructor and stay below the array
     * size of 5 passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout container;
    public final ImageView closeView;
    public final TextView skipView;
    public final TextView actionView;
    /**
     * Starts at -1, so hasPendingBindings already reports work before the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.close_view, 2);
        viewIdMap.put(R.id.skip_view, 3);
        viewIdMap.put(R.id.action_view, 4);
    }

    public LockScreenBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    private LockScreenBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.container = (FrameLayout) views[1];
        this.closeView = (ImageView) views[2];
        this.skipView = (TextView) views[3];
        this.actionView = (TextView) views[4];
        // Clears any tag the layout left on the root before this binding is stored under the
        // dataBinding id, which is where the data binding library finds a view's binding.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static LockScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout's own root comes back. It is added by
        // hand only when asked and a parent exists, so a null parent with attachToParent true
        // still returns a detached view.
        View view = inflater.inflate(R.layout.lsc__lock_screen, parent, false);
        if (attachToParent && parent != null) parent.addView(view);
        return new LockScreenBinding(null, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, the initial -1 included, counts as pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared because this layout has no expressions to evaluate.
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
        // False for every id: this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
