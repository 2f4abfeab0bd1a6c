/*
 * Abstract binding for the nf_fragment_scenes_batrry_pre layout that holds six of its views as
 * final fields: an action button, a container, an icon, a secondary button, a subtitle and a
 * title. A concrete subclass looks the views up and passes them through the protected constructor.
 * The inflate and bind methods let the library pick that subclass by layout id.
 */
package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of nf_fragment_scenes_batrry_pre, shaped as a generated one: its views by id.
public abstract class NfFragmentScenesBatrryPreBinding extends ViewDataBinding {
    public final android.widget.TextView actionButton;
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView secondaryButton;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;

    /**
     * Stores each view argument in the field of the same name. The subclass must pass them in this
     * parameter order, because they all share just two types and a swap would still compile.
     */
    protected NfFragmentScenesBatrryPreBinding(Object component, View root, int localFieldCount, android.widget.TextView actionButton, android.widget.FrameLayout container, android.widget.ImageView iconView, android.widget.TextView secondaryButton, android.widget.TextView subtitleView, android.widget.TextView titleView) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * The parent, if given, supplies layout params for the root; attachToRoot decides whether the
     * root is also added to it.
     */
    public static NfFragmentScenesBatrryPreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NfFragmentScenesBatrryPreBinding>inflateInternal(inflater, R.layout.nf_fragment_scenes_batrry_pre, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NfFragmentScenesBatrryPreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds an existing view tree inflated from nf_fragment_scenes_batrry_pre; the cast assumes
     * that the library's binding for this id extends this class.
     */
    public static NfFragmentScenesBatrryPreBinding bind(View view) {
        return (NfFragmentScenesBatrryPreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes_batrry_pre);
    }
}
