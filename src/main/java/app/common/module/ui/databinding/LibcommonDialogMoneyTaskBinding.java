/*
 * Declares the libcommon_dialog_money_task binding type: six final view fields, the protected
 * constructor that fills them, and factory methods. The mapper's subclass, such as AppHolder,
 * looks the views up by id and passes them in. inflate and bind reach that subclass through the
 * library with the default DataBindingComponent.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_dialog_money_task, shaped as a generated one: its views by id.
public abstract class LibcommonDialogMoneyTaskBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView descText;
    public final android.widget.TextView taskButton;
    /**
     * closeView and closeButton are two separate ImageViews, which AppHolder takes from the
     * close_view and close_button ids.
     */
    public final android.widget.ImageView closeView;
    public final android.widget.ImageView closeButton;
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout cashProgress;

    /**
     * Parameter order is the contract with AppHolder, which passes views[1] through views[6]. A
     * swap puts a view in the wrong field, and a view of another class fails at the cast.
     */
    protected LibcommonDialogMoneyTaskBinding(Object component, View root, int localFieldCount, android.widget.TextView titleText, android.widget.TextView descText, android.widget.TextView taskButton, android.widget.ImageView closeView, android.widget.ImageView closeButton, com.mc.cpyr.lib_common.widgets.CashProgressLayout cashProgress) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
        this.taskButton = taskButton;
        this.closeView = closeView;
        this.closeButton = closeButton;
        this.cashProgress = cashProgress;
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
