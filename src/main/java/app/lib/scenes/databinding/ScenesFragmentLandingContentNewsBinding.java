/*
 * Binds the landing news layout, whose only named view is the FrameLayout that holds the news
 * content; the static table sends that id to slot 1 of the array mapBindings returns. There are no
 * variables: the dirty flag starts set, executeBindings merely clears it, and invalidateAll sets
 * it again and asks for a rebind.
 */
package app.lib.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_landing_content_news: a scene's landing content that holds the news page (LandingContentNewsFragment).
public class ScenesFragmentLandingContentNewsBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.FrameLayout landingContentNews;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.landing_content_news, 1);
    }

    public ScenesFragmentLandingContentNewsBinding(DataBindingComponent component, View root) {
        // Two slots: index 0 holds the root and index 1 holds landing_content_news.
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }

    // Index 0 is the root.
    private ScenesFragmentLandingContentNewsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.landingContentNews = (android.widget.FrameLayout) views[1];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // No variable id is recognised.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
