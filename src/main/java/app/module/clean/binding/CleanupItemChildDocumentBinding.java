/*
 * Holds the title, check image, selection frame, icon and size text of one inflated
 * cleanup_item_child_document row. The public constructor lets the library collect the five views
 * by id into a six-slot array, and the private constructor casts them into fields. It then stores
 * the binding on the root and requests a rebind. With no variables or observed fields,
 * executeBindings only clears the dirty flag.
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

// Binding of cleanup_item_child_document, shaped as a generated one: no code looks up its views.
public class CleanupItemChildDocumentBinding extends ViewDataBinding {
    /**
     * Slots follow the order of the puts below: title 1, check_box 2, select_box 3, icon 4, size
     * 5.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView title;
    public final android.widget.ImageView checkBox;
    public final android.widget.FrameLayout selectBox;
    public final android.widget.ImageView icon;
    public final android.widget.TextView size;
    /**
     * Set to -1 so the binding is dirty from the moment it is built.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.check_box, 2);
        viewIdMap.put(R.id.select_box, 3);
        viewIdMap.put(R.id.icon, 4);
        viewIdMap.put(R.id.size, 5);
    }

    public CleanupItemChildDocumentBinding(DataBindingComponent component, View root) {
        // Six slots are needed: the root at 0 and the five mapped views.
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupItemChildDocumentBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.title = (android.widget.TextView) views[1];
        // check_box is cast to ImageView and select_box to FrameLayout; a view of another type at
        // either id throws ClassCastException.
        this.checkBox = (android.widget.ImageView) views[2];
        this.selectBox = (android.widget.FrameLayout) views[3];
        this.icon = (android.widget.ImageView) views[4];
        this.size = (android.widget.TextView) views[5];
        root.setTag(null);
        // Stores this binding under the dataBinding key so it can be fetched back from the row's
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is assigned, so the rebind it requests never sees an
        // unset field.
        invalidateAll();
    }

    public static CleanupItemChildDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupItemChildDocumentBinding>inflateInternal(inflater, R.layout.cleanup_item_child_document, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupItemChildDocumentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves attaching the row to its owner.
        return inflate(inflater, null, false);
    }

    public static CleanupItemChildDocumentBinding bind(View view) {
        return (CleanupItemChildDocumentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_item_child_document);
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
            // Nothing is bound from expressions, so resetting the flag to 0 is the entire rebind.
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
