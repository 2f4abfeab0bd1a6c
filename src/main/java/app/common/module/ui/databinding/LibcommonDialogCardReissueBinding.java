/*
 * Declares the libcommon_dialog_card_reissue binding type, without view fields, plus its factory
 * methods. The three-argument inflate passes this layout id and the default DataBindingComponent
 * to inflateInternal, and the one-argument form delegates to it with no parent. bind asks the
 * library for the binding of an existing view, so every path ends at whichever subclass the mapper
 * builds.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_dialog_card_reissue, shaped as a generated one: no code looks up its views.
public abstract class LibcommonDialogCardReissueBinding extends ViewDataBinding {

    protected LibcommonDialogCardReissueBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LibcommonDialogCardReissueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonDialogCardReissueBinding>inflateInternal(inflater, R.layout.libcommon_dialog_card_reissue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonDialogCardReissueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonDialogCardReissueBinding bind(View view) {
        return (LibcommonDialogCardReissueBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_dialog_card_reissue);
    }
}
