/*
 * Gives typed access to the lsc__layout_dialog_lockscreen_container layout through the data
 * binding library. The inflate methods build a new view tree and bind attaches to a tree that is
 * already inflated; both return whatever binding the library maps to this layout id. The class
 * keeps no views or state of its own.
 */
package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of lsc__layout_dialog_lockscreen_container, shaped as a generated one: no code looks up its views.
public abstract class LscLayoutDialogLockscreenContainerBinding extends ViewDataBinding {

    protected LscLayoutDialogLockscreenContainerBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LscLayoutDialogLockscreenContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LscLayoutDialogLockscreenContainerBinding>inflateInternal(inflater, R.layout.lsc__layout_dialog_lockscreen_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the root is not attached and the inflater creates no
     * layout params for it from a parent.
     */
    public static LscLayoutDialogLockscreenContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LscLayoutDialogLockscreenContainerBinding bind(View view) {
        return (LscLayoutDialogLockscreenContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lsc__layout_dialog_lockscreen_container);
    }
}
