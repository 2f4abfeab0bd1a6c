/*
 * Binding for the cleanupx_item_gallery_preview layout that is both the declared type and the
 * concrete class. It holds an ad image, an ad FrameLayout, a main image and a placeholder as final
 * fields. The private constructor casts them out of the array mapBindings fills, using the slots
 * in viewIdMap, then tags the root and calls invalidateAll. The static inflate and bind methods go
 * through the data binding library by layout id. The dirty flag is set by invalidateAll and
 * cleared by executeBindings, and no view is written because the layout declares no variables.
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

// Binding of cleanupx_item_gallery_preview, shaped as a generated one: its views by id.
public class ItemGalleryPreviewBinding extends ViewDataBinding {
    /**
     * Assigns slots 1 to 4 in the order the constructor reads them back.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView adImage;
    public final android.widget.FrameLayout adLayout;
    public final android.widget.ImageView image;
    public final android.view.View placeholder;
    /**
     * Nonzero means pending. It starts at -1, and the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ad_image, 1);
        viewIdMap.put(R.id.ad_layout, 2);
        viewIdMap.put(R.id.image, 3);
        viewIdMap.put(R.id.placeholder, 4);
    }

    public ItemGalleryPreviewBinding(DataBindingComponent component, View root) {
        // 5 slots: the root plus the four mapped views.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private ItemGalleryPreviewBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Each cast depends on slot numbers matching viewIdMap. A mismatch either puts the wrong
        // view in a field or throws ClassCastException.
        this.adImage = (android.widget.ImageView) views[1];
        this.adLayout = (android.widget.FrameLayout) views[2];
        this.image = (android.widget.ImageView) views[3];
        this.placeholder = (android.view.View) views[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after all four fields are assigned, so any rebind it schedules finds a fully
        // built object.
        invalidateAll();
    }

    public static ItemGalleryPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGalleryPreviewBinding>inflateInternal(inflater, R.layout.cleanupx_item_gallery_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGalleryPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGalleryPreviewBinding bind(View view) {
        // The cast holds when the library maps this layout id to ItemGalleryPreviewBinding.
        return (ItemGalleryPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_item_gallery_preview);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the instance lock, which also guards each write in this class.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables means no view updates, so clearing the flag is the whole pass.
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
        // Refuses every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
