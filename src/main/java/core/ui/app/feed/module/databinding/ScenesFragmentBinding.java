/*
 * Binds the nf_fragment_scenes layout and exposes an ad button, an ad container, a close button, a
 * fragment container and a frame as typed fields. viewIdMap assigns each id a slot, and
 * mapBindings walks the root's tree to fill those slots. The constructor then casts the slots into
 * the fields, tags the root with this binding and marks it dirty. A rebind clears the mark through
 * executeBindings; with no variables, setVariable and onFieldChange accept nothing.
 */
package core.ui.app.feed.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of nf_fragment_scenes, shaped as a generated one: its views by id.
public class ScenesFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView adButton;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView closeButton;
    public final android.widget.FrameLayout fragmentContainer;
    public final android.widget.FrameLayout frame;
    private long dirtyFlags = -1;

    static {
        // Slots run from 1 to 5, with slot 0 left for the root. Each id must map to a distinct
        // slot or one view overwrites another in the array.
        viewIdMap.put(R.id.ad_button, 1);
        viewIdMap.put(R.id.ad_container, 2);
        viewIdMap.put(R.id.close_button, 3);
        viewIdMap.put(R.id.fragment_container, 4);
        viewIdMap.put(R.id.frame, 5);
    }

    public ScenesFragmentBinding(DataBindingComponent component, View root) {
        // Size 6 is the root slot plus the five id slots. Mapping a sixth id to slot 6 would need
        // size 7, or mapBindings would index past the array end.
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private ScenesFragmentBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // The cast types must match the layout, for example a close_button that is not an
        // ImageView makes this line throw ClassCastException.
        this.adButton = (android.widget.TextView) views[1];
        this.adContainer = (android.widget.FrameLayout) views[2];
        this.closeButton = (android.widget.ImageView) views[3];
        this.fragmentContainer = (android.widget.FrameLayout) views[4];
        this.frame = (android.widget.FrameLayout) views[5];
        // Clears the root's plain tag and stores this binding under the library's dataBinding key
        // so it can be fetched back from the view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    public static ScenesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ScenesFragmentBinding>inflateInternal(inflater, R.layout.nf_fragment_scenes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScenesFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScenesFragmentBinding bind(View view) {
        return (ScenesFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the instance lock so a concurrent invalidateAll or executeBindings cannot
            // leave a torn value.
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
        // False tells the caller that no variable id is handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
