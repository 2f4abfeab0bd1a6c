/*
 * Holds the icon, title and description views of one home menu row as ivIcon, tvTitle and tvDesc.
 * The public constructor has mapBindings collect the three ids into slots 1 to 3. The private one
 * casts them, stores this binding on the root and requests a first rebind. No data is bound, so
 * executeBindings only clears the dirty flag.
 */
package app.main.wifi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of wifi_item_menu_home: a home menu item (HomeMenuAdapter).
public class WifiItemMenuHomeBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvDesc;
    private long dirtyFlags = -1;

    static {
        // iv_icon, tv_title and tv_desc map to slots 1, 2 and 3, which match the array indexes
        // read in the constructor.
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_desc, 3);
    }

    public WifiItemMenuHomeBinding(DataBindingComponent component, View root) {
        // Size 4 leaves room for slot 0, the root.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiItemMenuHomeBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.ivIcon = (android.widget.ImageView) views[1];
        this.tvTitle = (android.widget.TextView) views[2];
        this.tvDesc = (android.widget.TextView) views[3];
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
        // This binding accepts no variables, so it answers false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
