/*
 * Abstract binding for the album-guide dialog. It holds two group views, a Lottie animation, the
 * video-name and title texts, and three part images. AccountInfo is a subclass that finds these
 * views and passes them to the protected constructor in the order it declares. inflate and bind go
 * through the library with the default component to reach a concrete instance.
 */
package app.gallery.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_dialog_album_guide, shaped as a generated one: its views by id.
public abstract class CleanupxDialogAlbumGuideBinding extends ViewDataBinding {
    public final android.view.View gpEditorView;
    public final android.view.View gpTipView;
    public final com.airbnb.lottie.LottieAnimationView lavEditor;
    public final android.widget.TextView tvVideoName;
    public final android.widget.ImageView ivPart1;
    public final android.widget.ImageView nivPart2;
    public final android.widget.ImageView nivPart3;
    public final android.widget.TextView tvGuideTitle;

    /**
     * The order of the parameters sets which view lands in which field. AccountInfo passes slots 1
     * to 8 in this same order, so reordering here without changing it would put views in the wrong
     * fields.
     */
    protected CleanupxDialogAlbumGuideBinding(Object component, View root, int localFieldCount, android.view.View gpEditorView, android.view.View gpTipView, com.airbnb.lottie.LottieAnimationView lavEditor, android.widget.TextView tvVideoName, android.widget.ImageView ivPart1, android.widget.ImageView nivPart2, android.widget.ImageView nivPart3, android.widget.TextView tvGuideTitle) {
        super(component, root, localFieldCount);
        this.gpEditorView = gpEditorView;
        this.gpTipView = gpTipView;
        this.lavEditor = lavEditor;
        this.tvVideoName = tvVideoName;
        this.ivPart1 = ivPart1;
        this.nivPart2 = nivPart2;
        this.nivPart3 = nivPart3;
        this.tvGuideTitle = tvGuideTitle;
    }

    public static CleanupxDialogAlbumGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates cleanupx_dialog_album_guide through the library, attaching it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<CleanupxDialogAlbumGuideBinding>inflateInternal(inflater, R.layout.cleanupx_dialog_album_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupxDialogAlbumGuideBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent view and without attaching.
        return inflate(inflater, null, false);
    }

    public static CleanupxDialogAlbumGuideBinding bind(View view) {
        // Casts the library's binding for this view and layout. Any other type throws
        // ClassCastException.
        return (CleanupxDialogAlbumGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_dialog_album_guide);
    }
}
