package core.ui.app.feed.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The EcLayoutEmptyScreenBinding the mapper builds for ec__layout_empty_screen (under the name the mapper gives it).
public class ConsentConfig extends EcLayoutEmptyScreenBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ad_container, 1);
        viewIdMap.put(R.id.close_button, 2);
        viewIdMap.put(R.id.lottie_view, 3);
        viewIdMap.put(R.id.title_text, 4);
        viewIdMap.put(R.id.percent_text, 5);
    }

    public ConsentConfig(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private ConsentConfig(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (android.widget.FrameLayout) views[1], (android.widget.ImageView) views[2], (com.airbnb.lottie.LottieAnimationView) views[3], (android.widget.TextView) views[4], (android.widget.TextView) views[5]);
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
