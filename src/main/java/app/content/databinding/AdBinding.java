/*
 * Holds the six views of the ad content layout as final fields of one binding object: body,
 * call-to-action and title texts, the icon and main image, and a frame for media. Callers either
 * inflate the layout or wrap a view that is already inflated with bind. Both paths go through
 * DataBindingUtil with its default component, which chooses the concrete subclass.
 */
package app.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of es_content_ad_view, shaped as a generated one: its views by id (the mapper builds it as
// core.ui.app.feed.module.databinding.AdContentBinding).
public abstract class AdBinding extends ViewDataBinding {
    public final android.widget.TextView bodyView;
    public final android.widget.TextView ctaView;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView imageView;
    public final android.widget.FrameLayout mediaContainer;
    public final android.widget.TextView titleView;

    /**
     * Only a subclass can call this; it receives each view already resolved from the layout and
     * stores it unchanged.
     */
    protected AdBinding(Object component, View root, int localFieldCount, android.widget.TextView bodyView, android.widget.TextView ctaView, android.widget.ImageView iconView, android.widget.ImageView imageView, android.widget.FrameLayout mediaContainer, android.widget.TextView titleView) {
        super(component, root, localFieldCount);
        this.bodyView = bodyView;
        this.ctaView = ctaView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.mediaContainer = mediaContainer;
        this.titleView = titleView;
    }

    public static AdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdBinding>inflateInternal(inflater, R.layout.es_content_ad_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdBinding inflate(LayoutInflater inflater) {
        // A null root and false leave the inflated view detached and without a parent's layout
        // params.
        return inflate(inflater, null, false);
    }

    public static AdBinding bind(View view) {
        return (AdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.es_content_ad_view);
    }
}
