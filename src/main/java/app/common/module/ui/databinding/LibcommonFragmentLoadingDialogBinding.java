/*
 * Provides the inflate and bind entry points for the loading dialog layout, each going through the
 * default data binding component; the type itself declares no fields or variables.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_fragment_loading_dialog, shaped as a generated one: no code looks up its views.
public abstract class LibcommonFragmentLoadingDialogBinding extends ViewDataBinding {

    /**
     * Reachable only from a subclass, which picks the observed field count passed up.
     */
    protected LibcommonFragmentLoadingDialogBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LibcommonFragmentLoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonFragmentLoadingDialogBinding>inflateInternal(inflater, R.layout.libcommon_fragment_loading_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonFragmentLoadingDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is returned unattached and the root element's
        // layout params are ignored.
        return inflate(inflater, null, false);
    }

    public static LibcommonFragmentLoadingDialogBinding bind(View view) {
        return (LibcommonFragmentLoadingDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_fragment_loading_dialog);
    }
}
