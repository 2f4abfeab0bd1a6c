/*
 * Supplies the inflate and bind entry points for the game guide dialog layout, always through the
 * default data binding component. The type holds no views or variables, so callers reach the
 * layout through the binding's root.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_fragment_game_guide_dialog, shaped as a generated one: no code looks up its views.
public abstract class LibcommonFragmentGameGuideDialogBinding extends ViewDataBinding {

    /**
     * Only a subclass may call this; it forwards the component, root and observed field count
     * unchanged.
     */
    protected LibcommonFragmentGameGuideDialogBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LibcommonFragmentGameGuideDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonFragmentGameGuideDialogBinding>inflateInternal(inflater, R.layout.libcommon_fragment_game_guide_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonFragmentGameGuideDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonFragmentGameGuideDialogBinding bind(View view) {
        // view must be the root of this layout; the result is cast to this type.
        return (LibcommonFragmentGameGuideDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_fragment_game_guide_dialog);
    }
}
