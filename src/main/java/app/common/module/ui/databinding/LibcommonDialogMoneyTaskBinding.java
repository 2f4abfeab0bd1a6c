package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_dialog_money_task, shaped as a generated one: no code looks up its views.
public abstract class LibcommonDialogMoneyTaskBinding extends ViewDataBinding {

    protected LibcommonDialogMoneyTaskBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LibcommonDialogMoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonDialogMoneyTaskBinding>inflateInternal(inflater, R.layout.libcommon_dialog_money_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonDialogMoneyTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonDialogMoneyTaskBinding bind(View view) {
        return (LibcommonDialogMoneyTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_dialog_money_task);
    }
}
