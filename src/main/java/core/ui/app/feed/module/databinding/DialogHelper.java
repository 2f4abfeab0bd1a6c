package core.ui.app.feed.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The NfAdTmplImageTextBinding the mapper builds for nf__ad_tmpl_image_text (under the name the mapper gives it).
public class DialogHelper extends NfAdTmplImageTextBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.body_view, 1);
        viewIdMap.put(R.id.cta_view, 2);
        viewIdMap.put(R.id.image_view, 3);
        viewIdMap.put(R.id.media_container, 4);
        viewIdMap.put(R.id.title_view, 5);
    }

    public DialogHelper(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private DialogHelper(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (android.widget.TextView) views[1], (android.widget.TextView) views[2], (android.widget.ImageView) views[3], (android.widget.FrameLayout) views[4], (android.widget.TextView) views[5]);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
