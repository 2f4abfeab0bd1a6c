/*
 * Abstract binding type for the install-time item layout, with no view fields. inflate and bind
 * give the library this layout's id and the default component. The library returns the binding its
 * mapper builds for that id, cast to this type.
 */
package base.App.AppHolder.JsonResponseConsumer.ConsentConfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_item_app_manager_page_install_time, shaped as a generated one: no code looks up its views.
public abstract class CleanupItemAppManagerPageInstallTimeBinding extends ViewDataBinding {

    protected CleanupItemAppManagerPageInstallTimeBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static CleanupItemAppManagerPageInstallTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated root is added to it.
        return ViewDataBinding.<CleanupItemAppManagerPageInstallTimeBinding>inflateInternal(inflater, R.layout.cleanup_item_app_manager_page_install_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupItemAppManagerPageInstallTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupItemAppManagerPageInstallTimeBinding bind(View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (CleanupItemAppManagerPageInstallTimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_item_app_manager_page_install_time);
    }
}
