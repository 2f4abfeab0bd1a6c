/*
 * Concrete binding for the album-guide dialog. The base class holds the view fields, and this
 * class only finds the views and tracks a dirty flag. mapBindings fills a nine-slot array from
 * viewIdMap, and the private constructor passes slots 1 to 8 to the base constructor in its
 * parameter order. executeBindings binds nothing and just clears dirtyFlags.
 */
package app.gallery.preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The CleanupxDialogAlbumGuideBinding the mapper builds for cleanupx_dialog_album_guide (under the name the mapper gives it).
public class AccountInfo extends CleanupxDialogAlbumGuideBinding {
    /**
     * Slot numbers follow the order of the base constructor's view parameters: gpEditorView is 1
     * and tvGuideTitle is 8.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * This class keeps its own flag. It starts at -1, so bindings are pending until
     * executeBindings runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.gp_editor_view, 1);
        viewIdMap.put(R.id.gp_tip_view, 2);
        viewIdMap.put(R.id.lav_editor, 3);
        viewIdMap.put(R.id.tv_video_name, 4);
        viewIdMap.put(R.id.iv_part_1, 5);
        viewIdMap.put(R.id.niv_part_2, 6);
        viewIdMap.put(R.id.niv_part_3, 7);
        viewIdMap.put(R.id.tv_guide_title, 8);
    }

    public AccountInfo(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private AccountInfo(DataBindingComponent component, View root, Object[] views) {
        // Each cast must match the type of the view in the layout, or a ClassCastException is
        // thrown here. Swapping two slots would hand views to the wrong fields without any error.
        super(component, root, 0, (android.view.View) views[1], (android.view.View) views[2], (com.airbnb.lottie.LottieAnimationView) views[3], (android.widget.TextView) views[4], (android.widget.ImageView) views[5], (android.widget.ImageView) views[6], (android.widget.ImageView) views[7], (android.widget.TextView) views[8]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
