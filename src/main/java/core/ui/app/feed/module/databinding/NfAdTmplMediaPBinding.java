/*
 * Abstract binding for the nf__ad_tmpl_media_p layout that holds its body, image, media container
 * and title views as final fields. A concrete subclass supplies those views through the protected
 * constructor. The static inflate and bind methods route through the library, which picks the
 * concrete class by layout id.
 */
package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of nf__ad_tmpl_media_p, shaped as a generated one: its views by id.
public abstract class NfAdTmplMediaPBinding extends ViewDataBinding {
    public final android.widget.TextView bodyView;
    public final android.widget.ImageView imageView;
    public final android.widget.FrameLayout mediaContainer;
    public final android.widget.TextView titleView;

    /**
     * The view arguments are stored unchanged, and their order must match what the subclass
     * passes.
     */
    protected NfAdTmplMediaPBinding(Object component, View root, int localFieldCount, android.widget.TextView bodyView, android.widget.ImageView imageView, android.widget.FrameLayout mediaContainer, android.widget.TextView titleView) {
        super(component, root, localFieldCount);
        this.bodyView = bodyView;
        this.imageView = imageView;
        this.mediaContainer = mediaContainer;
        this.titleView = titleView;
    }

    public static NfAdTmplMediaPBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NfAdTmplMediaPBinding>inflateInternal(inflater, R.layout.nf__ad_tmpl_media_p, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NfAdTmplMediaPBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from nf__ad_tmpl_media_p; the cast assumes that the library's
     * binding for this id extends this class.
     */
    public static NfAdTmplMediaPBinding bind(View view) {
        return (NfAdTmplMediaPBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf__ad_tmpl_media_p);
    }
}
