/*
 * Binds the permission dialog's layout by id. inflate builds the views through the data binding
 * runtime, mapBindings fills a five-slot array with the root in slot 0, and the constructor casts
 * the title, the source tips and the two buttons into TextView fields. The layout has no variables
 * or observed fields, so the dirty flag is the only state and a rebinding pass changes no view.
 */
package app.scenes.permission.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_permission_dialog, shaped as a generated one: its views by id.
public class ScenesPermissionDialogBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final TextView tvTitle;
    public final TextView tvSourceTips;
    public final TextView btnConfirm;
    public final TextView btnCancel;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_source_tips, 2);
        viewIdMap.put(R.id.btn_confirm, 3);
        viewIdMap.put(R.id.btn_cancel, 4);
    }

    public ScenesPermissionDialogBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    private ScenesPermissionDialogBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Each of the four ids must sit on a TextView: any other view type fails the cast, and a
        // missing id leaves its field null.
        this.tvTitle = (TextView) views[1];
        this.tvSourceTips = (TextView) views[2];
        this.btnConfirm = (TextView) views[3];
        this.btnCancel = (TextView) views[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns whatever binding the runtime's mappers give for this layout id,
        // cast to this type, so the mapper that answers must return a
        // ScenesPermissionDialogBinding.
        return ViewDataBinding.<ScenesPermissionDialogBinding>inflateInternal(inflater, R.layout.scenes_permission_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
