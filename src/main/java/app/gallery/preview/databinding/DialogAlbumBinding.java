/*
 * Binding for the cleanupx_dialog_album layout that is both the declared type and the concrete
 * class. It has a close ImageView and a RecyclerView as its own final fields, and static inflate
 * and bind methods. The private constructor takes the array mapBindings fills, casts slots 1 and 2
 * into the fields and tags the root with this binding. The dirty flag is the only mutable state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching the
 * views because the layout has no variables.
 */
package app.gallery.preview.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_dialog_album, shaped as a generated one: its views by id.
public class DialogAlbumBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 before the constructor finishes, 1 after invalidateAll and 0 after executeBindings. Reads
     * and writes all happen under the instance lock.
     */
    private long dirtyFlags = -1;
    public final android.widget.ImageView cleanupxClose;
    public final androidx.recyclerview.widget.RecyclerView cleanupxVideoRecycler;

    static {
        viewIdMap.put(R.id.cleanupx_close, 1);
        viewIdMap.put(R.id.cleanupx_video_recycler, 2);
    }

    public DialogAlbumBinding(DataBindingComponent component, View root) {
        // 3 is the size of the view array: the root plus the two mapped ids.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private DialogAlbumBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Slot numbers must match viewIdMap. If an id were mapped to another slot, this cast would
        // pick up the wrong view or fail with ClassCastException.
        this.cleanupxClose = (android.widget.ImageView) views[1];
        this.cleanupxVideoRecycler = (androidx.recyclerview.widget.RecyclerView) views[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the fields and the tag are set, so a rebind requested here sees a
        // complete binding.
        invalidateAll();
    }

    public static DialogAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogAlbumBinding>inflateInternal(inflater, R.layout.cleanupx_dialog_album, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAlbumBinding bind(View view) {
        // Looks the binding up by layout id. The cast holds when the library maps
        // cleanupx_dialog_album to this class.
        return (DialogAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_dialog_album);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards the writes, so a check from another thread sees
            // the latest value.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views because no variable exists; clearing the flag is all
            // this pass does.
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
        // Returns false for every id, which tells the library that this binding accepts no
        // variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so there is never a change
        // to report.
        return false;
    }
}
