/*
 * Abstract base for the binding of the nf_fragment_game_push layout, which exposes no child views.
 * The inflate and bind methods return the concrete subclass that the library maps to the layout
 * id; RouteService is that subclass here.
 */
package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of nf_fragment_game_push, shaped as a generated one: no code looks up its views.
public abstract class NfFragmentGamePushBinding extends ViewDataBinding {

    /**
     * RouteService passes 0 for localFieldCount because it has no observable fields.
     */
    protected NfFragmentGamePushBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static NfFragmentGamePushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NfFragmentGamePushBinding>inflateInternal(inflater, R.layout.nf_fragment_game_push, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and false, so the root is returned unattached.
     */
    public static NfFragmentGamePushBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NfFragmentGamePushBinding bind(View view) {
        return (NfFragmentGamePushBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_game_push);
    }
}
