/*
 * Declares the libcommon_dialog_award_double_red_packet binding type, which has no view fields,
 * and the static ways to get one. The inflate overloads and bind hand the layout id and the
 * default DataBindingComponent to the library, which returns the mapper's concrete subclass, such
 * as ConsentConfig. The cast in bind holds as long as the mapper maps this layout to a subclass of
 * this type.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_dialog_award_double_red_packet, shaped as a generated one: no code looks up its views.
public abstract class LibcommonDialogAwardDoubleRedPacketBinding extends ViewDataBinding {

    protected LibcommonDialogAwardDoubleRedPacketBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LibcommonDialogAwardDoubleRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonDialogAwardDoubleRedPacketBinding>inflateInternal(inflater, R.layout.libcommon_dialog_award_double_red_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonDialogAwardDoubleRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonDialogAwardDoubleRedPacketBinding bind(View view) {
        // Finds or creates the binding for a view already inflated from this layout.
        return (LibcommonDialogAwardDoubleRedPacketBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_dialog_award_double_red_packet);
    }
}
