/*
 * Holds the title and summary text of an inflated cleanup_recommend_item row. The public
 * constructor has the library gather both views by id into a three-slot array, and the private
 * constructor casts them into fields. It then registers the binding on the root and asks for a
 * rebind. The binding declares no variables, so executeBindings only clears the dirty flag.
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

// Binding of cleanup_recommend_item, shaped as a generated one: its views by id.
public class CleanupRecommendItemBinding extends ViewDataBinding {
    /**
     * title maps to slot 1 and summary to slot 2, matching the casts below.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView title;
    public final android.widget.TextView summary;
    /**
     * Starts with every bit set, so the row counts as dirty until it is first bound.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.summary, 2);
    }

    public CleanupRecommendItemBinding(DataBindingComponent component, View root) {
        // Three slots: the root at 0 and the two text views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupRecommendItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Both slots must hold TextViews, or the cast throws ClassCastException.
        this.title = (android.widget.TextView) views[1];
        this.summary = (android.widget.TextView) views[2];
        root.setTag(null);
        // Stores the binding under the dataBinding key so it can be found from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupRecommendItemBinding>inflateInternal(inflater, R.layout.cleanup_recommend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupRecommendItemBinding inflate(LayoutInflater inflater) {
        // A null parent and false return the row unattached.
        return inflate(inflater, null, false);
    }

    public static CleanupRecommendItemBinding bind(View view) {
        return (CleanupRecommendItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_recommend_item);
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
            // No expressions exist here, so the rebind is only this reset.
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
        // Any variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
