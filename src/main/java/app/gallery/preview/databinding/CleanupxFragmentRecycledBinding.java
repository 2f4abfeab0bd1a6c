/*
 * Exposes the nine views of the cleanupx_fragment_recycled layout as final fields, including a
 * RecyclerView, an ImageView and four fields typed only as View. Callers can set visibility or
 * listeners on those four but must cast to reach anything more specific. The static inflate and
 * bind methods resolve the layout id through the data binding library. The concrete subclass it
 * builds locates each view and hands all nine to the protected constructor in one call.
 */
package app.gallery.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_fragment_recycled, shaped as a generated one: its views by id.
public abstract class CleanupxFragmentRecycledBinding extends ViewDataBinding {
    public final android.widget.ImageView checkBox;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView countView;
    public final android.view.View emptyView;
    public final android.view.View loadingView;
    public final android.view.View contentView;
    public final android.view.View footerView;

    /**
     * The last four parameters share the type View, so their position alone decides whether each
     * lands in emptyView, loadingView, contentView or footerView. Reordering them compiles but
     * swaps the views.
     */
    protected CleanupxFragmentRecycledBinding(Object component, View root, int localFieldCount, android.widget.ImageView checkBox, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView subtitleView, android.widget.TextView titleView, android.widget.TextView countView, android.view.View emptyView, android.view.View loadingView, android.view.View contentView, android.view.View footerView) {
        super(component, root, localFieldCount);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.countView = countView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    public static CleanupxFragmentRecycledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, so any binding adapters registered there apply to
        // the inflated views.
        return ViewDataBinding.<CleanupxFragmentRecycledBinding>inflateInternal(inflater, R.layout.cleanupx_fragment_recycled, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupxFragmentRecycledBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupxFragmentRecycledBinding bind(View view) {
        // Expects a view inflated from cleanupx_fragment_recycled. The cast holds only when the
        // library's lookup by that layout id returns this binding type.
        return (CleanupxFragmentRecycledBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_fragment_recycled);
    }
}
