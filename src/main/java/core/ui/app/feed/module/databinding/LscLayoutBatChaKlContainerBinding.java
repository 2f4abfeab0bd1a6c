/*
 * Inflates or binds the lsc__layout_bat_cha_kl_container layout as a ViewDataBinding. Every entry
 * point passes DataBindingUtil's default component, so custom binding adapters apply the same way
 * whichever is used.
 */
package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of lsc__layout_bat_cha_kl_container, shaped as a generated one: no code looks up its views.
public abstract class LscLayoutBatChaKlContainerBinding extends ViewDataBinding {

    /**
     * Subclasses supply the component, root view and local field count, which go unchanged to
     * ViewDataBinding.
     */
    protected LscLayoutBatChaKlContainerBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LscLayoutBatChaKlContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LscLayoutBatChaKlContainerBinding>inflateInternal(inflater, R.layout.lsc__layout_bat_cha_kl_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LscLayoutBatChaKlContainerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root view detached, so the caller must
        // add it to a container.
        return inflate(inflater, null, false);
    }

    public static LscLayoutBatChaKlContainerBinding bind(View view) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (LscLayoutBatChaKlContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lsc__layout_bat_cha_kl_container);
    }
}
