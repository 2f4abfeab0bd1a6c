/*
 * Holds the five views of the cleanupx_item_recycled layout (checkbox, container, duration text,
 * thumbnail and a video icon) as final fields. The static inflate and bind methods go through the
 * data binding library by layout id. The concrete subclass it returns looks the views up once and
 * passes them to the protected constructor, so each inflated item keeps its own set of references.
 */
package app.gallery.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_item_recycled, shaped as a generated one: its views by id.
public abstract class CleanupxItemRecycledBinding extends ViewDataBinding {
    public final android.widget.ImageView checkbox;
    public final android.widget.FrameLayout container;
    public final android.widget.TextView duration;
    public final android.widget.ImageView thumbnail;
    public final android.widget.ImageView videoIcon;

    /**
     * checkbox, thumbnail and videoIcon are all ImageView, so swapping any two of them compiles;
     * their order must follow the field order.
     */
    protected CleanupxItemRecycledBinding(Object component, View root, int localFieldCount, android.widget.ImageView checkbox, android.widget.FrameLayout container, android.widget.TextView duration, android.widget.ImageView thumbnail, android.widget.ImageView videoIcon) {
        super(component, root, localFieldCount);
        this.checkbox = checkbox;
        this.container = container;
        this.duration = duration;
        this.thumbnail = thumbnail;
        this.videoIcon = videoIcon;
    }

    public static CleanupxItemRecycledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates cleanupx_item_recycled through the library's default component and returns the
        // subclass mapped to that layout.
        return ViewDataBinding.<CleanupxItemRecycledBinding>inflateInternal(inflater, R.layout.cleanupx_item_recycled, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupxItemRecycledBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupxItemRecycledBinding bind(View view) {
        // Wraps an existing item view of this layout; the cast holds only if the library maps that
        // layout id to this type.
        return (CleanupxItemRecycledBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_item_recycled);
    }
}
