/*
 * Binds the landing card layout. One walk of the view tree resolves its icon, action button,
 * subtitle and description into fields, and the binding attaches itself to the root view's tag. It
 * holds no variables: executeBindings only clears the dirty flag, so the views' content is not set
 * from here.
 */
package app.core.junk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_item_landing_guide: a landing card of the next scenes list (LandingGuideAdapter).
public class SceneItemBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView btnAction;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvDescription;
    private long dirtyFlags = -1;

    static {
        // Slots 1 to 4 must match the order of the casts in the constructor; changing one here
        // means moving the matching cast too.
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.btn_action, 2);
        viewIdMap.put(R.id.tv_subtitle, 3);
        viewIdMap.put(R.id.tv_description, 4);
    }

    public SceneItemBinding(DataBindingComponent component, View root) {
        // Five slots: the root plus the four mapped views.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root.
    private SceneItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.ivIcon = (android.widget.ImageView) views[1];
        this.btnAction = (android.widget.TextView) views[2];
        this.tvSubtitle = (android.widget.TextView) views[3];
        this.tvDescription = (android.widget.TextView) views[4];
        // Drops the tag that mapBindings reads, then keys this binding on the root so
        // DataBindingUtil.getBinding finds it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first pass.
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
