/*
 * Abstract binding type for the use-frequency item layout, with no view fields; AppHolder is the
 * subclass the mapper builds for it. inflate and bind pass this layout's id and the default
 * component to the library and cast what it returns.
 */
package base.App.AppHolder.JsonResponseConsumer.ConsentConfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_item_app_manager_page_use_frequency, shaped as a generated one: no code looks up its views.
public abstract class CleanupItemAppManagerPageUseFrequencyBinding extends ViewDataBinding {

    protected CleanupItemAppManagerPageUseFrequencyBinding(Object component, View root, int localFieldCount) {
        // AppHolder passes 0 here because it tracks no observable fields.
        super(component, root, localFieldCount);
    }

    public static CleanupItemAppManagerPageUseFrequencyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupItemAppManagerPageUseFrequencyBinding>inflateInternal(inflater, R.layout.cleanup_item_app_manager_page_use_frequency, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupItemAppManagerPageUseFrequencyBinding inflate(LayoutInflater inflater) {
        // Overload for a detached root: no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    public static CleanupItemAppManagerPageUseFrequencyBinding bind(View view) {
        return (CleanupItemAppManagerPageUseFrequencyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_item_app_manager_page_use_frequency);
    }
}
