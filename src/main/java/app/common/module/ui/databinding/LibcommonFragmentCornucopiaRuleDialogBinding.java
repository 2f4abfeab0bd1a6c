/*
 * Offers the entry points for the cornucopia rule dialog layout: inflate under an optional parent,
 * inflate with none, or bind a view already inflated from it. Each path uses the default data
 * binding component, and the class declares no fields.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_fragment_cornucopia_rule_dialog, shaped as a generated one: no code looks up its views.
public abstract class LibcommonFragmentCornucopiaRuleDialogBinding extends ViewDataBinding {

    /**
     * Protected, so only a subclass builds it; the three arguments go unchanged to
     * ViewDataBinding.
     */
    protected LibcommonFragmentCornucopiaRuleDialogBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LibcommonFragmentCornucopiaRuleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonFragmentCornucopiaRuleDialogBinding>inflateInternal(inflater, R.layout.libcommon_fragment_cornucopia_rule_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent means the root element's layout params are dropped, and false keeps the view
     * detached.
     */
    public static LibcommonFragmentCornucopiaRuleDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonFragmentCornucopiaRuleDialogBinding bind(View view) {
        return (LibcommonFragmentCornucopiaRuleDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_fragment_cornucopia_rule_dialog);
    }
}
