package core.ui.app.feed.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// The AdBinding the mapper builds for es_content_ad_view (under the name the mapper gives it).
public class AdContentBinding extends app.content.databinding.AdBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.body_view, 1);
        viewIdMap.put(R.id.cta_view, 2);
        viewIdMap.put(R.id.icon_view, 3);
        viewIdMap.put(R.id.image_view, 4);
        viewIdMap.put(R.id.media_container, 5);
        viewIdMap.put(R.id.title_view, 6);
    }

    public AdContentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private AdContentBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (android.widget.TextView) views[1], (android.widget.TextView) views[2], (android.widget.ImageView) views[3], (android.widget.ImageView) views[4], (android.widget.FrameLayout) views[5], (android.widget.TextView) views[6]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static AdContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdContentBinding>inflateInternal(inflater, R.layout.es_content_ad_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdContentBinding bind(View view) {
        return (AdContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.es_content_ad_view);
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
