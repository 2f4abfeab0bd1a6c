/*
 * Abstract binding for the nf_fragment_scenes_pre layout that holds a confirm button, a root
 * layout, a description, an icon and a title as final fields. SelectionState is the concrete
 * subclass. It finds these views by id and passes them to the protected constructor. The inflate
 * and bind methods return that subclass under this type.
 */
package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of nf_fragment_scenes_pre, shaped as a generated one: its views by id.
public abstract class NfFragmentScenesPreBinding extends ViewDataBinding {
    public final android.widget.TextView confirmButton;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView descView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;

    /**
     * SelectionState passes slots 1 to 5 of its mapped array in exactly this parameter order, and
     * passes 0 for localFieldCount.
     */
    protected NfFragmentScenesPreBinding(Object component, View root, int localFieldCount, android.widget.TextView confirmButton, android.widget.FrameLayout rootLayout, android.widget.TextView descView, android.widget.ImageView iconView, android.widget.TextView titleView) {
        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.descView = descView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * The parent, if given, supplies layout params for the root; attachToRoot decides whether the
     * root is also added to it.
     */
    public static NfFragmentScenesPreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NfFragmentScenesPreBinding>inflateInternal(inflater, R.layout.nf_fragment_scenes_pre, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NfFragmentScenesPreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view inflated from nf_fragment_scenes_pre; the cast holds when the library returns
     * SelectionState for this id.
     */
    public static NfFragmentScenesPreBinding bind(View view) {
        return (NfFragmentScenesPreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes_pre);
    }
}
