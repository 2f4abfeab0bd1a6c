/*
 * Data binding for the tab container. inflate builds the layout and hands the root to the
 * constructor. mapBindings then places five views by id into array slots 1 to 5, and the
 * constructor casts them into fields. The binding holds no variables, so the dirty flag only marks
 * a requested rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of tab_container_fragment: the tab container's header, its tab's fragment and its load state.
public class ScenesState extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View tabLayout;
    public final FrameLayout fragmentLayout;
    public final FrameLayout contentView;
    public final View emptyView;
    public final TextView titleView;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tabLayout, 1);
        viewIdMap.put(R.id.fragmentLayout, 2);
        viewIdMap.put(R.id.contentView, 3);
        viewIdMap.put(R.id.emptyView, 4);
        viewIdMap.put(R.id.titleView, 5);
    }

    public ScenesState(DataBindingComponent component, View root) {
        // 6 slots: the root at index 0 and the five ids registered above.
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    private ScenesState(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.tabLayout = (View) views[1];
        this.fragmentLayout = (FrameLayout) views[2];
        this.contentView = (FrameLayout) views[3];
        this.emptyView = (View) views[4];
        this.titleView = (TextView) views[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesState inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so the parent only lends its layout parameters.
        // Attaching happens on the next line, if at all.
        View view = inflater.inflate(R.layout.tab_container_fragment, parent, false);
        // Added only when the caller asks for it and a parent exists. If parent is null, the view
        // stays detached even when attachToParent is true.
        if (attachToParent && parent != null) parent.addView(view);
        // Built with a null DataBindingComponent, so no binding adapters from a component are
        // available.
        return new ScenesState(null, view);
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
        // No variables are recognised, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
