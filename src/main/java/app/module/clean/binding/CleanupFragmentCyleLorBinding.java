/*
 * Binds the media clean fragment layout and exposes ten of its views as public fields. These are
 * the title, the select-all button and box, the count text, the recycler view, the empty, content
 * and bottom layouts, and the empty text and image. The constructor finds them through viewIdMap,
 * tags the root with this binding and marks it dirty. Both inflate and bind reach the constructor
 * through the data binding library's default component. It carries no variables: setVariable
 * refuses every id, and executeBindings only resets the dirty flag.
 */
package app.module.clean.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_fragment_media_clean, shaped as a generated one: its views by id.
public class CleanupFragmentCyleLorBinding extends ViewDataBinding {
    /**
     * Maps each view id to a slot; the slots run from 1 to 10 in the order the fields are assigned
     * below.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView btnSelectAll;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTitle;
    public final android.widget.FrameLayout emptyLayout;
    public final android.widget.TextView emptyText;
    public final android.widget.ImageView emptyImage;
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.FrameLayout bottomLayout;
    public final android.widget.TextView countText;
    public final android.widget.ImageView selectAllBox;
    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.btn_select_all, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.empty_layout, 4);
        viewIdMap.put(R.id.empty_text, 5);
        viewIdMap.put(R.id.empty_image, 6);
        viewIdMap.put(R.id.content_layout, 7);
        viewIdMap.put(R.id.bottom_layout, 8);
        viewIdMap.put(R.id.count_text, 9);
        viewIdMap.put(R.id.select_all_box, 10);
    }

    public CleanupFragmentCyleLorBinding(DataBindingComponent component, View root) {
        // Eleven slots: the root plus ten views. Adding a view needs a new id entry, a larger
        // count here and a cast below, all using the same slot.
        this(component, root, mapBindings(component, root, 11, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupFragmentCyleLorBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.btnSelectAll = (android.widget.TextView) views[1];
        // For example, recycler_view is entry 2 in viewIdMap, so slot 2 holds the recycler view. A
        // view of another type under an id throws ClassCastException in its cast.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views[2];
        this.tvTitle = (android.widget.TextView) views[3];
        this.emptyLayout = (android.widget.FrameLayout) views[4];
        this.emptyText = (android.widget.TextView) views[5];
        this.emptyImage = (android.widget.ImageView) views[6];
        this.contentLayout = (android.widget.FrameLayout) views[7];
        this.bottomLayout = (android.widget.FrameLayout) views[8];
        this.countText = (android.widget.TextView) views[9];
        this.selectAllBox = (android.widget.ImageView) views[10];
        root.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupFragmentCyleLorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupFragmentCyleLorBinding>inflateInternal(inflater, R.layout.cleanup_fragment_media_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupFragmentCyleLorBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static CleanupFragmentCyleLorBinding bind(View view) {
        // The cast holds only when the binding built for this layout is of this class.
        return (CleanupFragmentCyleLorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_fragment_media_clean);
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
