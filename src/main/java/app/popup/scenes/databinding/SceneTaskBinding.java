/*
 * Declares the task scene layout's list and title views and the ways to get a binding. Both
 * inflate overloads go through ViewDataBinding.inflateInternal with the default component. The
 * one-argument form inflates with no parent and leaves the view unattached. bind wraps views
 * already inflated from the same layout.
 */
package app.popup.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of nf_fragment_scenes_task, shaped as a generated one: its views by id (the mapper builds it as
// core.ui.app.feed.module.databinding.ScenesTaskBinding).
public abstract class SceneTaskBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;

    protected SceneTaskBinding(Object component, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static SceneTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SceneTaskBinding>inflateInternal(inflater, R.layout.nf_fragment_scenes_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent given, the inflater makes no layout params for the root, and the caller must
     * attach the view itself.
     */
    public static SceneTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SceneTaskBinding bind(View view) {
        return (SceneTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes_task);
    }
}
