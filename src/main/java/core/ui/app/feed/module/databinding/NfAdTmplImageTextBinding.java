/*
 * Abstract binding for the nf__ad_tmpl_image_text layout that holds five of its views as final
 * fields. A concrete subclass looks the views up and hands them to the protected constructor. The
 * static inflate and bind methods let the library pick that subclass from the layout id and return
 * it under this type.
 */
package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of nf__ad_tmpl_image_text, shaped as a generated one: its views by id.
public abstract class NfAdTmplImageTextBinding extends ViewDataBinding {
    public final android.widget.TextView bodyView;
    public final android.widget.TextView ctaView;
    public final android.widget.ImageView imageView;
    public final android.widget.FrameLayout mediaContainer;
    public final android.widget.TextView titleView;

    /**
     * Stores the views exactly as passed. localFieldCount goes to ViewDataBinding, which sizes its
     * per-field observer storage by it.
     */
    protected NfAdTmplImageTextBinding(Object component, View root, int localFieldCount, android.widget.TextView bodyView, android.widget.TextView ctaView, android.widget.ImageView imageView, android.widget.FrameLayout mediaContainer, android.widget.TextView titleView) {
        super(component, root, localFieldCount);
        this.bodyView = bodyView;
        this.ctaView = ctaView;
        this.imageView = imageView;
        this.mediaContainer = mediaContainer;
        this.titleView = titleView;
    }

    public static NfAdTmplImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NfAdTmplImageTextBinding>inflateInternal(inflater, R.layout.nf__ad_tmpl_image_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and no attachment.
     */
    public static NfAdTmplImageTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NfAdTmplImageTextBinding bind(View view) {
        // The cast assumes the binding that the library maps to nf__ad_tmpl_image_text extends
        // this class.
        return (NfAdTmplImageTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf__ad_tmpl_image_text);
    }
}
