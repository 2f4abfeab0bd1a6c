/*
 * Binds the nf__inc_news_feed_list layout and exposes its recycler view and refresh layout as
 * typed fields. The constructor has mapBindings fill an array slot for each id in viewIdMap and
 * casts those slots into the final fields. It then tags the root with this binding and requests a
 * rebind. executeBindings only clears the dirty flag, because the layout has no variables.
 */
package core.ui.app.feed.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of nf__inc_news_feed_list, shaped as a generated one: its views by id.
public class NewsFeedListBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    private long dirtyFlags = -1;

    static {
        // Slot numbers start at 1 because slot 0 holds the root, and the size given to mapBindings
        // must be the highest slot plus one.
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.refresh_layout, 2);
    }

    public NewsFeedListBinding(DataBindingComponent component, View root) {
        // Size 3 is root slot 0 plus id slots 1 and 2; mapping another id to slot 3 would need
        // size 4.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private NewsFeedListBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Each cast throws ClassCastException if the view with that id in the layout has a
        // different type.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views[1];
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static NewsFeedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NewsFeedListBinding>inflateInternal(inflater, R.layout.nf__inc_news_feed_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NewsFeedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewsFeedListBinding bind(View view) {
        return (NewsFeedListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf__inc_news_feed_list);
    }

    @Override
    public boolean hasPendingBindings() {
        // The instance lock keeps reads and writes of dirtyFlags consistent across invalidateAll,
        // executeBindings and this check.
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
        // Called outside the lock; it asks the library to run executeBindings later rather than
        // running it here.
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
