/*
 * Abstract base for the binding of the nf_fragment_scenes_clip_pre layout, with no view fields of
 * its own. Its inflate methods build the tree and its bind method attaches to an existing one. In
 * both cases the library chooses the concrete subclass by layout id.
 */
package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of nf_fragment_scenes_clip_pre, shaped as a generated one: no code looks up its views.
public abstract class NfFragmentScenesClipPreBinding extends ViewDataBinding {

    /**
     * localFieldCount is passed on to ViewDataBinding, which sizes its per-field observer storage
     * by it.
     */
    protected NfFragmentScenesClipPreBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static NfFragmentScenesClipPreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NfFragmentScenesClipPreBinding>inflateInternal(inflater, R.layout.nf_fragment_scenes_clip_pre, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and false, so the root is returned unattached.
     */
    public static NfFragmentScenesClipPreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NfFragmentScenesClipPreBinding bind(View view) {
        return (NfFragmentScenesClipPreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes_clip_pre);
    }
}
