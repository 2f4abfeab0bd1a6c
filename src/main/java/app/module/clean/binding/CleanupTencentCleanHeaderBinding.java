/*
 * Gives typed access to the views of the cleanup_tencent_clean_header layout, one of them wrapped
 * in its own ScenesIncludeToolbarBinding. mapBindings fills a seven-slot array from the id map.
 * The private constructor casts slots 1 to 6 into the fields, then tags the root and marks the
 * binding dirty so a rebind is scheduled. No variables or observable fields exist, so each rebind
 * only clears the dirty flag.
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

// Binding of cleanup_tencent_clean_header, shaped as a generated one: its views by id.
public class CleanupTencentCleanHeaderBinding extends ViewDataBinding {
    /**
     * Gives each id the slot it lands in; slot 5 holds the include's root view, which the
     * constructor wraps instead of storing directly.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.view.View headerBackground;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView titleText;
    public final app.feature.scenes.databinding.ScenesIncludeToolbarBinding toolbarBinding;
    public final android.view.View divider;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.animation_view, 1);
        viewIdMap.put(R.id.header_background, 2);
        viewIdMap.put(R.id.subtitle, 3);
        viewIdMap.put(R.id.title_text, 4);
        viewIdMap.put(R.id.toolbar_binding, 5);
        viewIdMap.put(R.id.divider, 6);
    }

    public CleanupTencentCleanHeaderBinding(DataBindingComponent component, View root) {
        // Seven slots: the root at 0 and one for each mapped id.
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Index 0 is the root layout; the included toolbar's root is bound by its own binding.
    private CleanupTencentCleanHeaderBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.animationView = (com.airbnb.lottie.LottieAnimationView) views[1];
        this.headerBackground = (android.view.View) views[2];
        this.subtitle = (android.widget.TextView) views[3];
        this.titleText = (android.widget.TextView) views[4];
        // Builds the toolbar's binding over the included root found by id toolbar_binding, so its
        // views are reached through this field rather than through this class.
        this.toolbarBinding = new app.feature.scenes.databinding.ScenesIncludeToolbarBinding(component, (View) views[5]);
        this.divider = (android.view.View) views[6];
        root.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so a lookup from
        // the view returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupTencentCleanHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupTencentCleanHeaderBinding>inflateInternal(inflater, R.layout.cleanup_tencent_clean_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupTencentCleanHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupTencentCleanHeaderBinding bind(View view) {
        return (CleanupTencentCleanHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_tencent_clean_header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the flag starts at -1 and invalidateAll then sets it
            // to 1; only executeBindings brings it to 0.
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
