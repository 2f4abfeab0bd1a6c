/*
 * Binds the tip native ad layout. The public constructor asks mapBindings to find the four ids of
 * viewIdMap under the root and put them in a 5-slot array. The private constructor casts slots 1
 * to 4 into typed fields, tags the root with this binding and marks it dirty. inflate inflates
 * ad_render_tip_native unattached, adds it to the parent when asked and the parent exists, then
 * goes through the public constructor with a null component. With no variables, a rebind only
 * clears the dirty flag.
 */
package app.main.ads.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of ad_render_tip_native: the tip ad's title, icon, image and clickable area.
public class AdRenderTipNativeBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final TextView title;
    public final ImageView icon;
    public final ImageView image;
    public final View clickable;
    private long dirtyFlags = -1;

    static {
        // The slot order here must match the casts below: title 1, icon 2, image 3, clickable 4.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.image, 3);
        viewIdMap.put(R.id.clickable, 4);
    }

    public AdRenderTipNativeBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    private AdRenderTipNativeBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.title = (TextView) views[1];
        this.icon = (ImageView) views[2];
        this.image = (ImageView) views[3];
        this.clickable = (View) views[4];
        root.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static AdRenderTipNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ad_render_tip_native, parent, false);
        // If parent is null while attachToParent is true, the add is skipped rather than failing.
        if (attachToParent && parent != null) parent.addView(view);
        return new AdRenderTipNativeBinding(null, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll sets
            // the flag to 1.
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
        // No variables exist, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
