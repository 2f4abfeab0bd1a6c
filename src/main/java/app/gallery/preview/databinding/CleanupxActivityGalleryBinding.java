package app.gallery.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_activity_gallery, shaped as a generated one: no code looks up its views.
public abstract class CleanupxActivityGalleryBinding extends ViewDataBinding {

    protected CleanupxActivityGalleryBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static CleanupxActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupxActivityGalleryBinding>inflateInternal(inflater, R.layout.cleanupx_activity_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupxActivityGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupxActivityGalleryBinding bind(View view) {
        return (CleanupxActivityGalleryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_activity_gallery);
    }
}
