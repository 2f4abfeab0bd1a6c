/*
 * Abstract binding type for the point item layout, exposing a button, an icon, a subtitle and a
 * title as final fields. DialogHelper looks these views up in the inflated layout and passes them
 * to the constructor. inflate and bind get that subclass from the library by this layout's id.
 */
package base.App.AppHolder.JsonResponseConsumer.ConsentConfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_item_point, shaped as a generated one: its views by id.
public abstract class CleanupItemPointBinding extends ViewDataBinding {
    /**
     * Typed as a TextView; DialogHelper fills it from the view with id fixit_btn.
     */
    public final android.widget.TextView button;
    public final android.widget.ImageView icon;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;

    protected CleanupItemPointBinding(Object component, View root, int localFieldCount, android.widget.TextView button, android.widget.ImageView icon, android.widget.TextView subtitle, android.widget.TextView title) {
        super(component, root, localFieldCount);
        this.button = button;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static CleanupItemPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupItemPointBinding>inflateInternal(inflater, R.layout.cleanup_item_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupItemPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupItemPointBinding bind(View view) {
        // The cast relies on the mapper returning a subclass of this type, such as DialogHelper,
        // for this layout id.
        return (CleanupItemPointBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_item_point);
    }
}
