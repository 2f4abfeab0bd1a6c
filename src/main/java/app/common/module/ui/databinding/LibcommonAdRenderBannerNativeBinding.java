/*
 * Gives the libcommon_ad_render_banner_native binding type its factory methods. Both inflate
 * overloads and bind pass the layout id and the default DataBindingComponent to the library, whose
 * mapper picks the concrete subclass, such as JsonResponseConsumer. The class adds no fields, so
 * only the root view is exposed.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_ad_render_banner_native, shaped as a generated one: no code looks up its views.
public abstract class LibcommonAdRenderBannerNativeBinding extends ViewDataBinding {

    protected LibcommonAdRenderBannerNativeBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LibcommonAdRenderBannerNativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonAdRenderBannerNativeBinding>inflateInternal(inflater, R.layout.libcommon_ad_render_banner_native, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonAdRenderBannerNativeBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the root comes back detached, and it gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    public static LibcommonAdRenderBannerNativeBinding bind(View view) {
        return (LibcommonAdRenderBannerNativeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_ad_render_banner_native);
    }
}
