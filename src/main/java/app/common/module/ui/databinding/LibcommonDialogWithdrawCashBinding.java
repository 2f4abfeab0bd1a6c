/*
 * Declares the libcommon_dialog_withdraw_cash binding type with two final view fields, a confirm
 * TextView and a close ImageView, and its factory methods. A subclass the mapper builds passes
 * both views to the protected constructor. The inflate overloads and bind hand this layout id and
 * the default DataBindingComponent to the library to get that subclass.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_dialog_withdraw_cash, shaped as a generated one: its views by id.
public abstract class LibcommonDialogWithdrawCashBinding extends ViewDataBinding {
    public final android.widget.TextView confirmButton;
    public final android.widget.ImageView closeButton;

    /**
     * Stores the two views a subclass hands in, the confirm TextView first and then the close
     * ImageView.
     */
    protected LibcommonDialogWithdrawCashBinding(Object component, View root, int localFieldCount, android.widget.TextView confirmButton, android.widget.ImageView closeButton) {
        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
    }

    public static LibcommonDialogWithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonDialogWithdrawCashBinding>inflateInternal(inflater, R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonDialogWithdrawCashBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, returning a root not yet attached.
        return inflate(inflater, null, false);
    }

    public static LibcommonDialogWithdrawCashBinding bind(View view) {
        return (LibcommonDialogWithdrawCashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_dialog_withdraw_cash);
    }
}
