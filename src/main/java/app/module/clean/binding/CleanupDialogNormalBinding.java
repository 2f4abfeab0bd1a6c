/*
 * Binds the normal cleanup dialog layout and exposes its title, content, confirm and cancel text
 * views as public fields. The constructor finds them through viewIdMap, tags the root with this
 * binding and marks it dirty. Both inflate and bind reach the constructor through the data binding
 * library's default component. No data flows into the views: setVariable refuses every id, and
 * executeBindings only resets the dirty flag to 0.
 */
package app.module.clean.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_dialog_normal, shaped as a generated one: no code looks up its views.
public class CleanupDialogNormalBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills, from 1 to 4.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView title;
    public final android.widget.TextView content;
    public final android.widget.TextView confirm;
    public final android.widget.TextView cancel;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.content, 2);
        viewIdMap.put(R.id.confirm, 3);
        viewIdMap.put(R.id.cancel, 4);
    }

    public CleanupDialogNormalBinding(DataBindingComponent component, View root) {
        // Five slots: the root plus the four text views.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupDialogNormalBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.title = (android.widget.TextView) views[1];
        this.content = (android.widget.TextView) views[2];
        this.confirm = (android.widget.TextView) views[3];
        this.cancel = (android.widget.TextView) views[4];
        root.setTag(null);
        // Stored under the library's dataBinding tag, so DataBindingUtil.getBinding returns this
        // binding for the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupDialogNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupDialogNormalBinding>inflateInternal(inflater, R.layout.cleanup_dialog_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupDialogNormalBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is returned detached.
        return inflate(inflater, null, false);
    }

    public static CleanupDialogNormalBinding bind(View view) {
        return (CleanupDialogNormalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_dialog_normal);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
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
        // Returns false for any variable id, since the layout has none to take.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
