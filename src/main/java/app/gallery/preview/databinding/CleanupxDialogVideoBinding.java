/*
 * Gives typed access to the single VideoView in the cleanupx_dialog_video layout. The static
 * inflate and bind methods go through the data binding library by layout id, and the concrete
 * subclass the library builds fills the final field through the protected constructor.
 */
package app.gallery.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_dialog_video, shaped as a generated one: its views by id.
public abstract class CleanupxDialogVideoBinding extends ViewDataBinding {
    public final android.widget.VideoView videoView;

    protected CleanupxDialogVideoBinding(Object component, View root, int localFieldCount, android.widget.VideoView videoView) {
        super(component, root, localFieldCount);
        this.videoView = videoView;
    }

    public static CleanupxDialogVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupxDialogVideoBinding>inflateInternal(inflater, R.layout.cleanupx_dialog_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupxDialogVideoBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root view belongs to no container
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static CleanupxDialogVideoBinding bind(View view) {
        return (CleanupxDialogVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_dialog_video);
    }
}
