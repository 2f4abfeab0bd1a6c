/*
 * Shows one check-list line. setItem stores a Cell and requests a rebind; executeBindings later
 * writes the label and sets the spinner's visibility from the cell's state. A single dirty bit,
 * read and cleared under the binding's lock, decides whether a pass touches the views.
 */
package app.core.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.network.config.Cell;
import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_item_security_check: a check-list line's text, and a spinner until its state is 3 (done).
public class SecurityCheckBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.LinearLayout itemContainer;
    public final android.widget.TextView labelText;
    public final android.widget.ProgressBar progress;
    private Cell item;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.label_text, 1);
        viewIdMap.put(R.id.progress, 2);
    }

    public SecurityCheckBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private SecurityCheckBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // The root itself is the container, so it is cast directly rather than taken from the view
        // array.
        this.itemContainer = (android.widget.LinearLayout) root;
        this.labelText = (android.widget.TextView) views[1];
        this.progress = (android.widget.ProgressBar) views[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setItem(Cell item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying the flags and clearing them under the lock means a setItem that arrives
            // during the update marks the binding dirty again instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // A null item leaves the previous label and spinner as they were.
        if ((flags & 1L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, item.getLabel());
            // For example, state 3 makes the spinner INVISIBLE, which keeps its space so the label
            // does not shift; any other state, such as 1 or 2, shows it.
            progress.setVisibility(item.getState() == 3 ? View.INVISIBLE : View.VISIBLE);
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
