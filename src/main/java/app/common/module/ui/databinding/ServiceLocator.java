/*
 * Builds the LibcommonFragmentHeaderBinding for libcommon_fragment_header. Seven views are mapped
 * into slots 1 to 7 and handed to the parent constructor in slot order. The root is then tagged
 * with this binding and marked dirty. The binding has no variables or observed fields, so
 * executeBindings only resets the dirty flag.
 */
package app.common.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The LibcommonFragmentHeaderBinding the mapper builds for libcommon_fragment_header (under the name the mapper gives it).
public class ServiceLocator extends LibcommonFragmentHeaderBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // The slots follow the ids in order: amount 1, background 2, go_button 3, icon 4, money 5,
        // subtitle 6 and withdraw 7.
        viewIdMap.put(R.id.amount, 1);
        viewIdMap.put(R.id.background, 2);
        viewIdMap.put(R.id.go_button, 3);
        viewIdMap.put(R.id.icon, 4);
        viewIdMap.put(R.id.money, 5);
        viewIdMap.put(R.id.subtitle, 6);
        viewIdMap.put(R.id.withdraw, 7);
    }

    public ServiceLocator(DataBindingComponent component, View root) {
        // 8 slots: the root plus the seven mapped views.
        this(component, root, mapBindings(component, root, 8, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private ServiceLocator(DataBindingComponent component, View root, Object[] views) {
        // The arguments follow slot order and their casts follow the layout's view types.
        // background is a plain View and icon an ImageView; the other five are TextViews.
        super(component, root, 0, (android.widget.TextView) views[1], (android.view.View) views[2], (android.widget.TextView) views[3], (android.widget.ImageView) views[4], (android.widget.TextView) views[5], (android.widget.TextView) views[6], (android.widget.TextView) views[7]);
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
        // Runs after the lock is released. The rebind itself is scheduled rather than run here.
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
