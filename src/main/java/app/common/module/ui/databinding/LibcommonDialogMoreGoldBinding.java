/*
 * Declares the libcommon_dialog_more_gold binding type with no view fields, so callers reach only
 * the root. The inflate overloads and bind all give the library this layout id and the default
 * DataBindingComponent. The library returns the concrete subclass the mapper builds, such as
 * DialogHelper.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_dialog_more_gold, shaped as a generated one: no code looks up its views.
public abstract class LibcommonDialogMoreGoldBinding extends ViewDataBinding {

    protected LibcommonDialogMoreGoldBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LibcommonDialogMoreGoldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonDialogMoreGoldBinding>inflateInternal(inflater, R.layout.libcommon_dialog_more_gold, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonDialogMoreGoldBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    public static LibcommonDialogMoreGoldBinding bind(View view) {
        return (LibcommonDialogMoreGoldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_dialog_more_gold);
    }
}
