/*
 * Binds libcommon_view_toolbar and exposes its back button, container and wallet view as final
 * fields. The public constructor has mapBindings walk the inflated tree and place each view whose
 * id is in viewIdMap at that id's slot. The private constructor then casts the slots into the
 * fields and stores itself on the root. A dirty flag guarded by the instance lock tracks pending
 * work, but executeBindings only clears it, since the layout binds no variables.
 */
package app.common.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_view_toolbar, shaped as a generated one: its views by id.
public class LibcommonViewToolbarBinding extends ViewDataBinding {
    /**
     * Maps each id to its slot in the array that mapBindings returns: back_button to 1, container
     * to 2 and wallet_view to 3. Slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView backButton;
    public final android.view.View container;
    public final com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView walletView;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.back_button, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.wallet_view, 3);
    }

    public LibcommonViewToolbarBinding(DataBindingComponent component, View root) {
        // 4 is the array length: the root plus three mapped views. If an id is added to viewIdMap,
        // this count must grow with it, or mapBindings has no slot for the new view.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private LibcommonViewToolbarBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Each cast must match the view's type in the layout, or it throws ClassCastException
        // here. A mapped id that is absent from the tree leaves its slot null, so its field is
        // null.
        this.backButton = (android.widget.ImageView) views[1];
        this.container = (android.view.View) views[2];
        this.walletView = (com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView) views[3];
        root.setTag(null);
        // Stored under the dataBinding tag so that bind and DataBindingUtil.getBinding on this
        // root return this instance. The plain tag is cleared once mapBindings has read the tags.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static LibcommonViewToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonViewToolbarBinding>inflateInternal(inflater, R.layout.libcommon_view_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonViewToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonViewToolbarBinding bind(View view) {
        return (LibcommonViewToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_view_toolbar);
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
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
