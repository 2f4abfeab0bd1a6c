/*
 * Holds the inflate and bind entry points for the libcommon_fragment_stage_dialolg layout, all
 * going through the default data binding component; the type declares no fields.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_fragment_stage_dialolg, shaped as a generated one: no code looks up its views.
public abstract class LibcommonFragmentStageDialolgBinding extends ViewDataBinding {

    /**
     * A subclass supplies the component, root and observed field count; nothing is stored here.
     */
    protected LibcommonFragmentStageDialolgBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LibcommonFragmentStageDialolgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<LibcommonFragmentStageDialolgBinding>inflateInternal(inflater, R.layout.libcommon_fragment_stage_dialolg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonFragmentStageDialolgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonFragmentStageDialolgBinding bind(View view) {
        return (LibcommonFragmentStageDialolgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_fragment_stage_dialolg);
    }
}
