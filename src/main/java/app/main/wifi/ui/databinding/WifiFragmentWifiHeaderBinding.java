/*
 * Exposes the connection header's views as fields: an animation view, icon, title, hint, action
 * text and a recommendation list. mapBindings places the six views with ids in slots 1 to 6. The
 * private constructor casts each one to its widget type and stores this binding on the root. No
 * data is bound, so the flag only marks that a rebind was requested.
 */
package app.main.wifi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of wifi_fragment_wifi_header: the connection header (WifiHeaderFragment).
public class WifiFragmentWifiHeaderBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * This is typed as a plain View, so any view class may carry anim_view in the layout.
     */
    public final android.view.View animView;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.widget.TextView hint;
    public final android.widget.TextView action;
    public final androidx.recyclerview.widget.RecyclerView recommendations;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.anim_view, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.hint, 4);
        viewIdMap.put(R.id.action, 5);
        viewIdMap.put(R.id.recommendations, 6);
    }

    public WifiFragmentWifiHeaderBinding(DataBindingComponent component, View root) {
        // The array has seven entries: slot 0 for the root plus slots 1 to 6.
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiFragmentWifiHeaderBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Each cast needs the view present under that id to be of the named type, or the
        // constructor throws ClassCastException.
        this.animView = (android.view.View) views[1];
        this.icon = (android.widget.ImageView) views[2];
        this.title = (android.widget.TextView) views[3];
        this.hint = (android.widget.TextView) views[4];
        this.action = (android.widget.TextView) views[5];
        this.recommendations = (androidx.recyclerview.widget.RecyclerView) views[6];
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
            // Setting 1 marks a pending rebind; requestRebind then schedules the executeBindings
            // call that clears it.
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
