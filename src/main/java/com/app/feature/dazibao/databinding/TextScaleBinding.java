/*
 * Holds the views of the text-scale dialog's layout, each looked up once by id when the binding is
 * built, and inflate creates the layout and binding together. The layout has no data variables, so
 * the data-binding hooks report nothing pending and accept nothing.
 */
package com.app.feature.dazibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.feature.dazibao.R;

// Binding of quavilor_dialog_choose_text_scale: the level seek bar, its three option labels and the confirm button.
public class TextScaleBinding extends ViewDataBinding {
    public final SeekBar scaleSeekBar;
    public final TextView smallOption;
    public final TextView mediumOption;
    public final TextView largeOption;
    public final TextView confirmButton;

    public TextScaleBinding(View root) {
        // Passes no DataBindingComponent and zero observed fields.
        super(null, root, 0);
        // Each lookup yields null if the inflated layout has no view with that id.
        scaleSeekBar = root.findViewById(R.id.scale_seek_bar);
        smallOption = root.findViewById(R.id.small_option);
        mediumOption = root.findViewById(R.id.medium_option);
        largeOption = root.findViewById(R.id.large_option);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static TextScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with false lets root supply only layout params. The view is added by hand
        // below, and only when a root exists.
        View view = inflater.inflate(R.layout.quavilor_dialog_choose_text_scale, root, false);
        if (attachToRoot && root != null) root.addView(view);
        return new TextScaleBinding(view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
