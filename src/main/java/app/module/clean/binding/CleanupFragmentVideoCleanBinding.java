/*
 * Holds the tab strip, pager and two text buttons of an inflated cleanup_fragment_video_clean
 * layout. Creation goes through inflate or bind, then the public constructor, where the library
 * gathers views by id into a five-slot array. The private constructor then casts each slot into a
 * typed field and registers the binding on the root. No variables exist, so the dirty flag only
 * tracks whether a rebind is still pending.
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

// Binding of cleanup_fragment_video_clean, shaped as a generated one: no code looks up its views.
public class CleanupFragmentVideoCleanBinding extends ViewDataBinding {
    /**
     * tab_layout maps to slot 1, view_pager to 2, select_button to 3 and delete_button to 4; the
     * casts below read exactly these slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.TextView selectButton;
    public final android.widget.TextView deleteButton;
    /**
     * All bits are set at first, so a fresh binding counts as having pending bindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tab_layout, 1);
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.select_button, 3);
        viewIdMap.put(R.id.delete_button, 4);
    }

    public CleanupFragmentVideoCleanBinding(DataBindingComponent component, View root) {
        // Five slots: the root at 0 and the four mapped views after it.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupFragmentVideoCleanBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // The casts expect the Material TabLayout and the ViewPager types; a different widget
        // under these ids throws ClassCastException.
        this.tabLayout = (com.google.android.material.tabs.TabLayout) views[1];
        this.viewPager = (androidx.viewpager.widget.ViewPager) views[2];
        this.selectButton = (android.widget.TextView) views[3];
        this.deleteButton = (android.widget.TextView) views[4];
        // The plain tag is cleared before the binding is stored under the dataBinding key.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupFragmentVideoCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed because this binding needs no custom binding adapters.
        return ViewDataBinding.<CleanupFragmentVideoCleanBinding>inflateInternal(inflater, R.layout.cleanup_fragment_video_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupFragmentVideoCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupFragmentVideoCleanBinding bind(View view) {
        // The result is cast to this class, and bind takes the layout id so the library can match
        // the view to this binding.
        return (CleanupFragmentVideoCleanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_fragment_video_clean);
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
        // No variable ids are accepted, so false tells the caller that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
