/*
 * Abstract binding type for ul__layout_unlock_temp1, with no views or variables of its own.
 * inflate and bind go through the library and the default DataBindingComponent to whichever
 * concrete binding the mapper registers for the layout.
 */
package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of ul__layout_unlock_temp1, shaped as a generated one: no code looks up its views.
public abstract class UlLayoutUnlockTemp1Binding extends ViewDataBinding {

    protected UlLayoutUnlockTemp1Binding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static UlLayoutUnlockTemp1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UlLayoutUnlockTemp1Binding>inflateInternal(inflater, R.layout.ul__layout_unlock_temp1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UlLayoutUnlockTemp1Binding inflate(LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static UlLayoutUnlockTemp1Binding bind(View view) {
        // The cast expects the mapper's binding for this layout to extend this class.
        return (UlLayoutUnlockTemp1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ul__layout_unlock_temp1);
    }
}
