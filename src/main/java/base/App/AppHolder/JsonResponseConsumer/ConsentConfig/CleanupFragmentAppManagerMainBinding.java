/*
 * Abstract binding type for the app-manager main fragment layout, with no view fields. Its static
 * inflate and bind reach the library with this layout's id and the default component. The object
 * they return is whichever subclass the mapper builds for that id, JsonResponseConsumer in this
 * package.
 */
package base.App.AppHolder.JsonResponseConsumer.ConsentConfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_fragment_app_manager_main, shaped as a generated one: no code looks up its views.
public abstract class CleanupFragmentAppManagerMainBinding extends ViewDataBinding {

    protected CleanupFragmentAppManagerMainBinding(Object component, View root, int localFieldCount) {
        // localFieldCount is how many observable fields the subclass tracks; JsonResponseConsumer
        // passes 0.
        super(component, root, localFieldCount);
    }

    public static CleanupFragmentAppManagerMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupFragmentAppManagerMainBinding>inflateInternal(inflater, R.layout.cleanup_fragment_app_manager_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupFragmentAppManagerMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupFragmentAppManagerMainBinding bind(View view) {
        return (CleanupFragmentAppManagerMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_fragment_app_manager_main);
    }
}
