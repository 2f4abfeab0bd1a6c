/*
 * Holds the five views of the cleanupx_item_bucket layout, which is an item layout with a badge,
 * cover, image, placeholder and title, as final fields. The concrete subclass built through the
 * library's mapper finds them once per inflated item. A holder that keeps the binding can
 * therefore reuse these references instead of searching the view tree again on each rebind.
 */
package app.gallery.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_item_bucket, shaped as a generated one: its views by id.
public abstract class CleanupxItemBucketBinding extends ViewDataBinding {
    public final android.widget.ImageView badge;
    public final android.view.View cover;
    public final android.widget.ImageView image;
    public final android.view.View placeholder;
    public final android.widget.TextView title;

    /**
     * The two ImageView parameters (badge, image) and the two View parameters (cover, placeholder)
     * can each be swapped without a compile error, so argument order must match the field order.
     */
    protected CleanupxItemBucketBinding(Object component, View root, int localFieldCount, android.widget.ImageView badge, android.view.View cover, android.widget.ImageView image, android.view.View placeholder, android.widget.TextView title) {
        super(component, root, localFieldCount);
        this.badge = badge;
        this.cover = cover;
        this.image = image;
        this.placeholder = placeholder;
        this.title = title;
    }

    public static CleanupxItemBucketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates cleanupx_item_bucket and returns the subclass the mapper registers for it.
        // Passing attachToRoot false is the usual choice when a parent adds the view later.
        return ViewDataBinding.<CleanupxItemBucketBinding>inflateInternal(inflater, R.layout.cleanupx_item_bucket, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupxItemBucketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupxItemBucketBinding bind(View view) {
        return (CleanupxItemBucketBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_item_bucket);
    }
}
