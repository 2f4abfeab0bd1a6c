/*
 * Abstract binding type for ul__layout_unlock_ad_video, with no views or variables of its own. Its
 * static inflate and bind methods ask the library, with the default DataBindingComponent, for the
 * concrete binding its mapper builds for that layout.
 */
package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of ul__layout_unlock_ad_video, shaped as a generated one: no code looks up its views.
public abstract class UlLayoutUnlockAdVideoBinding extends ViewDataBinding {

    protected UlLayoutUnlockAdVideoBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static UlLayoutUnlockAdVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UlLayoutUnlockAdVideoBinding>inflateInternal(inflater, R.layout.ul__layout_unlock_ad_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UlLayoutUnlockAdVideoBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root is left unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    public static UlLayoutUnlockAdVideoBinding bind(View view) {
        return (UlLayoutUnlockAdVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ul__layout_unlock_ad_video);
    }
}
