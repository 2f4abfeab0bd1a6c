/*
 * Abstract binding for the gallery screen's layout. It holds the back button, empty text, two
 * RecyclerViews and the album and delete buttons. A subclass finds the views and hands them to the
 * protected constructor. inflate and bind go through the library with the default component, and
 * the concrete class they return depends on what the library maps this layout to.
 */
package app.gallery.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_activity_gallery, shaped as a generated one.
public abstract class CleanupxActivityGalleryBinding extends ViewDataBinding {
    public final android.widget.ImageView btnBack;
    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView previewList;
    public final android.widget.ImageView btnAlbum;
    public final android.widget.ImageView btnDelete;

    /**
     * Takes the views already found and only stores them. localFieldCount goes to the base class.
     */
    protected CleanupxActivityGalleryBinding(Object component, View root, int localFieldCount, android.widget.ImageView btnBack, android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView previewList, android.widget.ImageView btnAlbum, android.widget.ImageView btnDelete) {
        super(component, root, localFieldCount);
        this.btnBack = btnBack;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.previewList = previewList;
        this.btnAlbum = btnAlbum;
        this.btnDelete = btnDelete;
    }

    public static CleanupxActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates cleanupx_activity_gallery. When attachToRoot is false, root only supplies
        // layout params.
        return ViewDataBinding.<CleanupxActivityGalleryBinding>inflateInternal(inflater, R.layout.cleanupx_activity_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupxActivityGalleryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static CleanupxActivityGalleryBinding bind(View view) {
        // The cast throws ClassCastException if the binding for this view is of another type.
        return (CleanupxActivityGalleryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_activity_gallery);
    }
}
