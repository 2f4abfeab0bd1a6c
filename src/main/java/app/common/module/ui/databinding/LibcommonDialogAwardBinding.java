/*
 * Declares the libcommon_dialog_award binding type, with eight final view fields and its factory
 * methods. A subclass built by the mapper, such as FeedItemHolder, finds the views through
 * mapBindings and passes them to the protected constructor, which stores each one once. inflate
 * and bind go through the default DataBindingComponent and this layout id to reach that subclass.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_dialog_award, shaped as a generated one: its views by id.
public abstract class LibcommonDialogAwardBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final com.mc.cpyr.lib_common.widgets.CountDownCloseView closeView;
    public final android.widget.FrameLayout flAdContainer;
    public final android.widget.ImageView ivClaim;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvClose;
    public final android.widget.TextView tvWithdraw;

    /**
     * Arguments come in the order the fields are declared, and FeedItemHolder supplies views[1] to
     * views[8] in that order; reordering the parameters here means reordering its casts.
     */
    protected LibcommonDialogAwardBinding(Object component, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, com.mc.cpyr.lib_common.widgets.CountDownCloseView closeView, android.widget.FrameLayout flAdContainer, android.widget.ImageView ivClaim, android.widget.TextView tvAmount, android.widget.TextView tvBalance, android.widget.TextView tvClose, android.widget.TextView tvWithdraw) {
        super(component, root, localFieldCount);
        this.clContent = clContent;
        this.closeView = closeView;
        this.flAdContainer = flAdContainer;
        this.ivClaim = ivClaim;
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.tvClose = tvClose;
        this.tvWithdraw = tvWithdraw;
    }

    public static LibcommonDialogAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonDialogAwardBinding>inflateInternal(inflater, R.layout.libcommon_dialog_award, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonDialogAwardBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached and the caller must add its
        // root to a container.
        return inflate(inflater, null, false);
    }

    public static LibcommonDialogAwardBinding bind(View view) {
        return (LibcommonDialogAwardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_dialog_award);
    }
}
