/*
 * Binds ad_render_single_media_native through mapBindings and viewIdMap, casting the views it
 * finds into mediaContainer and imageView. The binding has no variables; its dirty flag, guarded
 * by the instance lock, is set by invalidateAll and cleared by executeBindings, which binds
 * nothing else.
 */
package app.ads.nativead.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of ad_render_single_media_native: the single-media native ad's media container and image.
public class ScenesState extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // A marker the renderer reads before inflating; nothing in the binding uses it.
    public static final int STATIC_MARKER = 0;
    public final FrameLayout mediaContainer;
    public final ImageView imageView;
    private long dirtyFlags = -1;

    static {
        // The values are indexes into the 3-entry views array that mapBindings fills, so slots 1
        // and 2 hold these views.
        viewIdMap.put(R.id.media_container, 1);
        viewIdMap.put(R.id.image_view, 2);
    }

    public ScenesState(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private ScenesState(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.mediaContainer = (FrameLayout) views[1];
        this.imageView = (ImageView) views[2];
        // Clears the plain tag, then keeps the binding under the dataBinding key so it can be
        // looked up from the root.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // dirtyFlags starts at -1, which is already nonzero; invalidateAll sets it to 1 and
        // requests a rebind.
        invalidateAll();
    }

    public static ScenesState inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ad_render_single_media_native, parent, false);
        // When attachToParent is true but parent is null, the detached view is still bound and
        // returned.
        if (attachToParent && parent != null) parent.addView(view);
        return new ScenesState(null, view);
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
        // No variables exist, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
