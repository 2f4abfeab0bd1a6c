/*
 * Binds the hotspot sharing page by id and nests ScenesIncludeApHeaderBinding for the included
 * header. mapBindings fills a five-slot array, and the constructor casts the toolbar, the
 * animation and the list into fields. It then hands the header's root to the nested binding, which
 * maps its own description text. Each binding tags its own root, so the outer and inner bindings
 * keep separate dirty flags.
 */
package app.scenes.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_layout_ap_share: the hotspot sharing page (WifiApFragment).
public class ScenesLayoutApShareBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ScenesIncludeApHeaderBinding header;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.header, 2);
        viewIdMap.put(R.id.lottie_view, 3);
        viewIdMap.put(R.id.recycler_view, 4);
    }

    public ScenesLayoutApShareBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private ScenesLayoutApShareBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) views[1];
        // The nested constructor casts views[2] to FrameLayout and calls setTag on it, so this
        // layout must carry the header id on a FrameLayout.
        this.header = new ScenesIncludeApHeaderBinding(component, (View) views[2]);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) views[3];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        // Returns false for every id, which tells the data binding runtime that this layout has no
        // variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
