/*
 * Binds ul__layout_unlock_red_pack_plus and keeps its four id'd views in public final fields. The
 * public constructor has mapBindings fill a five-slot array from viewIdMap, and the private one
 * copies slots 1 to 4 into the fields. The static inflate and bind methods obtain an instance
 * through the library with the default DataBindingComponent. No variables are bound, so a rebind
 * only clears the dirty flag.
 */
package core.ui.app.feed.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of ul__layout_unlock_red_pack_plus, shaped as a generated one: its views by id.
public class UnlockRedPackBinding extends ViewDataBinding {
    /**
     * Maps a view id to its array slot. The slot numbers must match the indexes read in the
     * private constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.view.View bannerView;
    public final android.widget.FrameLayout topContainer;
    public final android.widget.FrameLayout bottomContainer;
    public final android.view.View closeButton;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.banner_view, 1);
        viewIdMap.put(R.id.top_container, 2);
        viewIdMap.put(R.id.bottom_container, 3);
        viewIdMap.put(R.id.close_button, 4);
    }

    public UnlockRedPackBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private UnlockRedPackBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // A view whose id is missing from the layout leaves its slot, and so its field, null.
        this.bannerView = (android.view.View) views[1];
        // The FrameLayout casts throw ClassCastException if the layout declares another view type
        // for these ids.
        this.topContainer = (android.widget.FrameLayout) views[2];
        this.bottomContainer = (android.widget.FrameLayout) views[3];
        this.closeButton = (android.view.View) views[4];
        // Clears the layout tag that mapBindings read, so only the binding tag remains.
        root.setTag(null);
        // Tagging the root with the binding lets the library find this instance again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static UnlockRedPackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UnlockRedPackBinding>inflateInternal(inflater, R.layout.ul__layout_unlock_red_pack_plus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UnlockRedPackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnlockRedPackBinding bind(View view) {
        return (UnlockRedPackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ul__layout_unlock_red_pack_plus);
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
