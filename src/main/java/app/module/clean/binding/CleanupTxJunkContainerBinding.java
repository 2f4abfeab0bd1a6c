/*
 * Exposes the eight views of the cleanup_tx_junk_container layout, among them two RecyclerViews
 * and several text views, as public final fields. The id map assigns slots 1 to 8, and mapBindings
 * places the found views into a nine-slot array. The private constructor casts each slot into its
 * field, then tags the root and requests a rebind. The rebind cycle binds nothing: executeBindings
 * just resets the dirty flag.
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

// Binding of cleanup_tx_junk_container, shaped as a generated one: its views by id.
public class CleanupTxJunkContainerBinding extends ViewDataBinding {
    /**
     * The slot each id fills; reordering entries here without changing the casts below would put a
     * view into the wrong field or fail a cast.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView actionText;
    public final android.widget.ImageView arrowIcon;
    public final androidx.recyclerview.widget.RecyclerView contentRecycler;
    public final android.view.View expandButton;
    public final androidx.recyclerview.widget.RecyclerView titleRecycler;
    public final android.widget.TextView sizeView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView emptyView;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.action_text, 1);
        viewIdMap.put(R.id.arrow_icon, 2);
        viewIdMap.put(R.id.content_recycler, 3);
        viewIdMap.put(R.id.expand_button, 4);
        viewIdMap.put(R.id.title_recycler, 5);
        viewIdMap.put(R.id.size_view, 6);
        viewIdMap.put(R.id.title_view, 7);
        viewIdMap.put(R.id.empty_view, 8);
    }

    public CleanupTxJunkContainerBinding(DataBindingComponent component, View root) {
        // Nine slots: index 0 for the root and 1 to 8 for the ids above; a view missing from the
        // layout leaves its slot null, and so its field null.
        this(component, root, mapBindings(component, root, 9, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupTxJunkContainerBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.actionText = (android.widget.TextView) views[1];
        this.arrowIcon = (android.widget.ImageView) views[2];
        // Cast to RecyclerView, so the view with id content_recycler must be one, or construction
        // fails with ClassCastException.
        this.contentRecycler = (androidx.recyclerview.widget.RecyclerView) views[3];
        this.expandButton = (android.view.View) views[4];
        this.titleRecycler = (androidx.recyclerview.widget.RecyclerView) views[5];
        this.sizeView = (android.widget.TextView) views[6];
        this.titleView = (android.widget.TextView) views[7];
        this.emptyView = (android.widget.TextView) views[8];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupTxJunkContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the library, which picks the binding class by layout id and returns
        // that object cast to this type.
        return ViewDataBinding.<CleanupTxJunkContainerBinding>inflateInternal(inflater, R.layout.cleanup_tx_junk_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupTxJunkContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupTxJunkContainerBinding bind(View view) {
        return (CleanupTxJunkContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_tx_junk_container);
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
