/*
 * Abstract binding type for the point tool fragment layout, with no view fields. Its inflate and
 * bind overloads hand this layout id and the default component to the library. The library returns
 * the mapper's binding for that layout, ConsentConfig in this package.
 */
package base.App.AppHolder.JsonResponseConsumer.ConsentConfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_fragment_point_tool, shaped as a generated one: no code looks up its views.
public abstract class CleanupFragmentPointToolBinding extends ViewDataBinding {

    protected CleanupFragmentPointToolBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static CleanupFragmentPointToolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupFragmentPointToolBinding>inflateInternal(inflater, R.layout.cleanup_fragment_point_tool, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupFragmentPointToolBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root is left detached.
        return inflate(inflater, null, false);
    }

    public static CleanupFragmentPointToolBinding bind(View view) {
        return (CleanupFragmentPointToolBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_fragment_point_tool);
    }
}
