/*
 * Holds the action text, background view, info text and tag text of an inflated cleanup_item_menu
 * row. The public constructor lets the library fill a five-slot array by id through viewIdMap, and
 * the private constructor casts each slot into a field. It then tags the root with the binding and
 * requests a rebind. Without variables or observed fields, that rebind only resets dirtyFlags.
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

// Binding of cleanup_item_menu, shaped as a generated one: its views by id.
public class CleanupItemMenuBinding extends ViewDataBinding {
    /**
     * action_text maps to slot 1, bg_view to 2, info_text to 3 and tag_text to 4.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView actionText;
    public final android.view.View bgView;
    public final android.widget.TextView infoText;
    public final android.widget.TextView tagText;
    /**
     * -1 keeps the binding dirty until executeBindings sets the flag to 0.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.action_text, 1);
        viewIdMap.put(R.id.bg_view, 2);
        viewIdMap.put(R.id.info_text, 3);
        viewIdMap.put(R.id.tag_text, 4);
    }

    public CleanupItemMenuBinding(DataBindingComponent component, View root) {
        // Five slots hold the root at 0 and the four mapped views.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupItemMenuBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.actionText = (android.widget.TextView) views[1];
        // bg_view stays a plain View, while the three text slots must be TextViews or the cast
        // throws ClassCastException.
        this.bgView = (android.view.View) views[2];
        this.infoText = (android.widget.TextView) views[3];
        this.tagText = (android.widget.TextView) views[4];
        root.setTag(null);
        // The binding is stored under the dataBinding key after the root's plain tag is cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupItemMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupItemMenuBinding>inflateInternal(inflater, R.layout.cleanup_item_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupItemMenuBinding inflate(LayoutInflater inflater) {
        // The row is inflated with no parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static CleanupItemMenuBinding bind(View view) {
        return (CleanupItemMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_item_menu);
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
            // Sets the flag under the lock, and the rebind request follows after the lock is
            // released.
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
