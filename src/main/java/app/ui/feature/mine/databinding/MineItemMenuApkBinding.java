/*
 * Binds the mine_item_menu_apk row. The constructor has mapBindings find the icon and end views by
 * id, keeps them as fields and tags the root with this binding. One dirty flag tracks pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.ui.feature.mine.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.batch.EmptyPayload;
import net.qandroidgu.uuctsbanana.R;

// Binding of mine_item_menu_apk, shaped as a generated one: the views its adapter looks up and the variable it sets.
public class MineItemMenuApkBinding extends ViewDataBinding {
    /**
     * Gives the two view ids slots 1 and 2 of the array that mapBindings fills, which the private
     * constructor reads back.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ImageView ivIcon;
    public final ImageView ivEnd;
    protected EmptyPayload mPayload;
    /**
     * Starts at -1, all bits dirty, until invalidateAll in the constructor sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.iv_end, 2);
    }

    public MineItemMenuApkBinding(DataBindingComponent component, View root) {
        // Asks for 3 slots: the root and the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private MineItemMenuApkBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.ivIcon = (ImageView) views[1];
        this.ivEnd = (ImageView) views[2];
        // The root's plain tag is cleared, then this binding is stored under the data-binding id,
        // where DataBindingUtil's lookups on that view find it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static MineItemMenuApkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MineItemMenuApkBinding>inflateInternal(inflater, R.layout.mine_item_menu_apk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineItemMenuApkBinding bind(View view) {
        return (MineItemMenuApkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_item_menu_apk);
    }

    public void setPayload(EmptyPayload payload) {
        // Only stores the payload; no flag is raised and no view changes.
        this.mPayload = payload;
    }

    public EmptyPayload getPayload() {
        return mPayload;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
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
        // Every variable id is refused, so the payload reaches this binding only through
        // setPayload.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
