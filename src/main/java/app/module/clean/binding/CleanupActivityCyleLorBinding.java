/*
 * Binds the media clean activity layout, which holds a placeholder view and an included toolbar.
 * The toolbar gets its own ScenesIncludeToolbarBinding over the view found at slot 2. The
 * constructor tags the root with this binding and marks it dirty. The inflate overloads and bind
 * reach the constructor through the data binding library, using its default component. There are
 * no variables: setVariable refuses every id, and executeBindings only clears the dirty flag.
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

// Binding of cleanup_activity_media_clean, shaped as a generated one: its views by id.
public class CleanupActivityCyleLorBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.view.View placeholder;
    public final app.feature.scenes.databinding.ScenesIncludeToolbarBinding toolbarLayout;
    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.placeholder, 1);
        viewIdMap.put(R.id.toolbar_layout, 2);
    }

    public CleanupActivityCyleLorBinding(DataBindingComponent component, View root) {
        // Three slots: the root, the placeholder at 1 and the toolbar root at 2.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupActivityCyleLorBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.placeholder = (android.view.View) views[1];
        // The nested binding shares this binding's component.
        this.toolbarLayout = new app.feature.scenes.databinding.ScenesIncludeToolbarBinding(component, (View) views[2]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupActivityCyleLorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and builds its binding through DataBindingUtil; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<CleanupActivityCyleLorBinding>inflateInternal(inflater, R.layout.cleanup_activity_media_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupActivityCyleLorBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is inflated detached.
        return inflate(inflater, null, false);
    }

    public static CleanupActivityCyleLorBinding bind(View view) {
        // The cast holds only when the binding built for this layout is of this class.
        return (CleanupActivityCyleLorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_activity_media_clean);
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
