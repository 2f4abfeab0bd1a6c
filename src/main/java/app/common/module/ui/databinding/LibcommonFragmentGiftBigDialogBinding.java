/*
 * Declares the binding type for the big gift dialog layout, with inflate and bind entry points and
 * public fields for its coin view, amount text, open and close controls, ad container and
 * countdown. Its constructor passes only the component, root and field count up, so every view
 * field starts as null in this class.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_fragment_gift_big_dialog, shaped as a generated one: no code looks up its views.
public abstract class LibcommonFragmentGiftBigDialogBinding extends ViewDataBinding {
    /**
     * Public and not final, so any holder of the binding may reassign these fields.
     */
    public com.mc.cpyr.lib_common.widgets.MySelfGoldView coinView;
    public android.widget.TextView amountText;
    public android.widget.TextView openButton;
    public android.widget.ImageView closeButton;
    public android.widget.FrameLayout adContainer;
    public android.widget.TextView countdownView;
    // The open button and the root under the names the layout listener uses
    public android.widget.TextView confirmButton;
    /**
     * Declared as a ViewGroup, so whatever is stored here must be a container view.
     */
    public android.view.ViewGroup rootLayout;

    protected LibcommonFragmentGiftBigDialogBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LibcommonFragmentGiftBigDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonFragmentGiftBigDialogBinding>inflateInternal(inflater, R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonFragmentGiftBigDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonFragmentGiftBigDialogBinding bind(View view) {
        return (LibcommonFragmentGiftBigDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_fragment_gift_big_dialog);
    }
}
