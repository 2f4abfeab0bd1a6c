/*
 * Binds the nf_fragment_scenes_pre_app_install layout for its NfFragmentScenesPreAppInstallBinding
 * parent. mapBindings walks the root's view tree and puts each view whose id is in viewIdMap at
 * that id's slot. The private constructor then passes those views, cast, to the parent. With no
 * variables or observed fields, a rebind does nothing but clear the dirty flag.
 */
package core.ui.app.feed.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.qandroidgu.uuctsbanana.R;

// The NfFragmentScenesPreAppInstallBinding the mapper builds for nf_fragment_scenes_pre_app_install (under the name the mapper gives it).
public class ServiceLocator extends NfFragmentScenesPreAppInstallBinding {
    /**
     * Maps a view id to its slot in the mapBindings array. Slot 0 belongs to the root, so the ids
     * start at 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.action_button, 1);
        viewIdMap.put(R.id.app_icon, 2);
        viewIdMap.put(R.id.app_name, 3);
        viewIdMap.put(R.id.container, 4);
        viewIdMap.put(R.id.content_text, 5);
        viewIdMap.put(R.id.title_text, 6);
    }

    public ServiceLocator(DataBindingComponent component, View root) {
        // Seven slots: the root plus the six ids above. A new id needs this count raised, or its
        // slot lies past the end of the array.
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private ServiceLocator(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (android.widget.TextView) views[1], (android.widget.ImageView) views[2], (android.widget.TextView) views[3], (android.widget.FrameLayout) views[4], (android.widget.TextView) views[5], (android.widget.TextView) views[6]);
        // Clears the layout tag that mapBindings read, so only the binding tag set next remains.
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
