/*
 * Declares the libcommon_dialog_red_packet binding type with its view fields and factory methods.
 * The protected constructor takes six views from a subclass and stores them in seven final fields.
 * inflate and bind reach the concrete subclass through the library with the default
 * DataBindingComponent.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_dialog_red_packet, shaped as a generated one: its views by id.
public abstract class LibcommonDialogRedPacketBinding extends ViewDataBinding {
    public final android.widget.TextView btnAction;
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout cashProgress;
    public final android.widget.ImageView closeView;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvMax;
    public final android.widget.TextView tvMoney;
    /**
     * Has no constructor parameter of its own; it is set to the same TextView as tvMoney, so both
     * names reach one view and a change through either shows in both.
     */
    public final android.widget.TextView textView;

    /**
     * A subclass must pass the views in this order; textView needs no argument because it copies
     * tvMoney.
     */
    protected LibcommonDialogRedPacketBinding(Object component, View root, int localFieldCount, android.widget.TextView btnAction, com.mc.cpyr.lib_common.widgets.CashProgressLayout cashProgress, android.widget.ImageView closeView, android.widget.TextView tvContent, android.widget.TextView tvMax, android.widget.TextView tvMoney) {
        super(component, root, localFieldCount);
        this.btnAction = btnAction;
        this.cashProgress = cashProgress;
        this.closeView = closeView;
        this.tvContent = tvContent;
        this.tvMax = tvMax;
        this.tvMoney = tvMoney;
        this.textView = tvMoney;
    }

    public static LibcommonDialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonDialogRedPacketBinding>inflateInternal(inflater, R.layout.libcommon_dialog_red_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonDialogRedPacketBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static LibcommonDialogRedPacketBinding bind(View view) {
        return (LibcommonDialogRedPacketBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_dialog_red_packet);
    }
}
