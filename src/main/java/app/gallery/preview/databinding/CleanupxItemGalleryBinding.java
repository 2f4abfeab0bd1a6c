/*
 * Exposes the container and thumbnail views of the cleanupx_item_gallery layout. The static
 * methods resolve the layout id through the data binding library, and the concrete subclass it
 * builds fills both final fields through the protected constructor. No other state is kept here.
 */
package app.gallery.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_item_gallery, shaped as a generated one: its views by id.
public abstract class CleanupxItemGalleryBinding extends ViewDataBinding {
    public final android.view.View container;
    public final android.widget.ImageView thumbnail;

    /**
     * container is typed only as View, so callers get no layout-specific methods from it without a
     * cast.
     */
    protected CleanupxItemGalleryBinding(Object component, View root, int localFieldCount, android.view.View container, android.widget.ImageView thumbnail) {
        super(component, root, localFieldCount);
        this.container = container;
        this.thumbnail = thumbnail;
    }

    public static CleanupxItemGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupxItemGalleryBinding>inflateInternal(inflater, R.layout.cleanupx_item_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupxItemGalleryBinding inflate(LayoutInflater inflater) {
        // Calls the three-argument form with no parent, so the item's layout parameters come from
        // no container until the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static CleanupxItemGalleryBinding bind(View view) {
        return (CleanupxItemGalleryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_item_gallery);
    }
}
