/*
 * Holds the arrow image, a container view and the title text of an inflated
 * cleanup_item_media_catogry row. The public constructor lets the library scan the root's tree
 * with viewIdMap into a four-slot array, and the private constructor copies the slots into typed
 * fields. It then ties the binding to the root and asks for a rebind. No variables are bound, so
 * dirtyFlags only records whether a rebind is pending.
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

// Binding of cleanup_item_media_catogry, shaped as a generated one: its views by id.
public class CleanupItemMediaCatogryBinding extends ViewDataBinding {
    /**
     * arrow_icon maps to slot 1, container to 2 and title_text to 3.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView arrowIcon;
    public final android.view.View container;
    public final android.widget.TextView titleText;
    /**
     * -1 sets every bit, so a new binding starts out with bindings pending.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.arrow_icon, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.title_text, 3);
    }

    public CleanupItemMediaCatogryBinding(DataBindingComponent component, View root) {
        // Four slots: the root at 0 and three mapped views.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupItemMediaCatogryBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.arrowIcon = (android.widget.ImageView) views[1];
        // container is kept as a plain View, so any widget type at that id passes this cast.
        this.container = (android.view.View) views[2];
        this.titleText = (android.widget.TextView) views[3];
        root.setTag(null);
        // The root is tagged with this binding under the dataBinding key after its plain tag is
        // cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupItemMediaCatogryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupItemMediaCatogryBinding>inflateInternal(inflater, R.layout.cleanup_item_media_catogry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupItemMediaCatogryBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static CleanupItemMediaCatogryBinding bind(View view) {
        return (CleanupItemMediaCatogryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_item_media_catogry);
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
            // The flag is set under the lock, and requestRebind is called after the lock is
            // released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since no variables exist to receive a value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
