/*
 * Binds the scratch game page layout: a frame root, an included scratch content layout and a
 * header toolbar. Construction maps the views by id, wraps the included part in its own
 * ScratchLayoutBinding and exposes each part under two names. A dirty flag tracks pending
 * bindings, but no variable is bound, so executeBindings only clears it.
 */
package lib.scratch.module.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of game_scratch_fragment_mirorio, shaped as a generated one: its views by id.
public class GameScratchFragmentBinding extends ViewDataBinding {
    /**
     * Maps the layout's view ids to slots in the array that mapBindings fills; the constructor
     * reads slot 0 as the root frame.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.FrameLayout rootLayout;
    public final ScratchLayoutBinding content;
    public final com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar toolbar;
    public final com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar header; // toolbar, as the balance observer names it
    public final ScratchLayoutBinding contentLayout; // content, as the coin handlers name it
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.content, 1);
        viewIdMap.put(R.id.toolbar, 2);
    }

    public GameScratchFragmentBinding(DataBindingComponent component, View root) {
        // Asks mapBindings for three slots: the root plus the two ids in viewIdMap.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private GameScratchFragmentBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.rootLayout = (android.widget.FrameLayout) views[0];
        // The included layout's root view gets its own binding, which maps and tags that subtree
        // itself.
        this.content = new ScratchLayoutBinding(component, (View) views[1]);
        this.toolbar = (com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar) views[2];
        // These aliases must come after toolbar and content are set, since they reuse those same
        // objects.
        this.header = toolbar;
        this.contentLayout = content;
        root.setTag(null);
        // Clears the plain tag, then stores this binding under the library's dataBinding tag id,
        // where a view's binding is looked up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static GameScratchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GameScratchFragmentBinding>inflateInternal(inflater, R.layout.game_scratch_fragment_mirorio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GameScratchFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GameScratchFragmentBinding bind(View view) {
        return (GameScratchFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.game_scratch_fragment_mirorio);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 at the start and 1 after invalidateAll count as pending; only
            // executeBindings resets the flag to 0.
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
