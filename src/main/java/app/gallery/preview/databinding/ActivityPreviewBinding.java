/*
 * Binding for the preview screen's layout. It keeps the back, close and confirm buttons, the
 * ViewPager2 and two text labels as fields. Instances come from inflate or bind, which go through
 * the library with the default component, or from the public constructor, which has mapBindings
 * collect views by viewIdMap into a seven-slot array. dirtyFlags records whether a rebind is
 * pending, and executeBindings only clears it because there are no variables.
 */
package app.gallery.preview.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_activity_preview, shaped as a generated one: its views by id.
public class ActivityPreviewBinding extends ViewDataBinding {
    /**
     * Slots 1 to 6 must match the indices read in the private constructor, and 7 is the array size
     * passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView confirmButton;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.TextView indexText;
    public final android.widget.TextView durationText;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.back_button, 1);
        viewIdMap.put(R.id.close_button, 2);
        viewIdMap.put(R.id.confirm_button, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.index_text, 5);
        viewIdMap.put(R.id.duration_text, 6);
    }

    public ActivityPreviewBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private ActivityPreviewBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.backButton = (android.widget.ImageView) views[1];
        this.closeButton = (android.widget.ImageView) views[2];
        this.confirmButton = (android.widget.TextView) views[3];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) views[4];
        this.indexText = (android.widget.TextView) views[5];
        this.durationText = (android.widget.TextView) views[6];
        root.setTag(null);
        // Tagging the root with this binding lets bind and the library's lookups return this
        // instance for the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates cleanupx_activity_preview through the library with its default component. When
        // attachToRoot is true, the new tree is added to root.
        return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.cleanupx_activity_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityPreviewBinding bind(View view) {
        // Casts whatever binding the library gives back for this view and layout. Any other type
        // throws ClassCastException.
        return (ActivityPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_activity_preview);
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
        // Sets the flag first, then asks for a rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
