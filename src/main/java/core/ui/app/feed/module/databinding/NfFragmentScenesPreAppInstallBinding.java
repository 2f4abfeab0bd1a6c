/*
 * Abstract binding for the nf_fragment_scenes_pre_app_install layout that holds six of its views
 * as final fields: an action button, an app icon, an app name, a container, content text and title
 * text. A concrete subclass supplies the looked-up views through the protected constructor. The
 * static inflate and bind methods let the library choose that subclass by layout id and return it
 * under this type.
 */
package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of nf_fragment_scenes_pre_app_install, shaped as a generated one: its views by id.
public abstract class NfFragmentScenesPreAppInstallBinding extends ViewDataBinding {
    public final android.widget.TextView actionButton;
    public final android.widget.ImageView appIcon;
    public final android.widget.TextView appName;
    public final android.widget.FrameLayout container;
    public final android.widget.TextView contentText;
    public final android.widget.TextView titleText;

    /**
     * Stores the arguments as given. Four of them are TextViews, so the subclass must keep this
     * exact order, because a swapped pair would compile and silently bind the wrong views.
     */
    protected NfFragmentScenesPreAppInstallBinding(Object component, View root, int localFieldCount, android.widget.TextView actionButton, android.widget.ImageView appIcon, android.widget.TextView appName, android.widget.FrameLayout container, android.widget.TextView contentText, android.widget.TextView titleText) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.appIcon = appIcon;
        this.appName = appName;
        this.container = container;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    /**
     * The parent, if given, supplies layout params for the root; attachToRoot decides whether the
     * root is also added to it.
     */
    public static NfFragmentScenesPreAppInstallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NfFragmentScenesPreAppInstallBinding>inflateInternal(inflater, R.layout.nf_fragment_scenes_pre_app_install, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NfFragmentScenesPreAppInstallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view inflated from nf_fragment_scenes_pre_app_install; the cast assumes that the
     * library's binding for that id extends this class.
     */
    public static NfFragmentScenesPreAppInstallBinding bind(View view) {
        return (NfFragmentScenesPreAppInstallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes_pre_app_install);
    }
}
