/*
 * Binds the document sort clean fragment layout and exposes seven views as public fields. These
 * are the recycler view, the select-all button and view, the selected count text, and the empty,
 * content and bottom views. The constructor finds them through viewIdMap, tags the root with this
 * binding and marks it dirty. The inflate overloads and bind reach the constructor through the
 * data binding library's default component. It carries no variables: setVariable refuses every id,
 * and executeBindings only resets the dirty flag.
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

// Binding of cleanup_fragment_document_sort_clean, shaped as a generated one: its views by id.
public class CleanupFragmentDocumentSortCleanBinding extends ViewDataBinding {
    /**
     * Maps each view id to a slot from 1 to 7, in the order of the casts below.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView selectAllButton;
    public final android.view.View emptyView;
    public final android.view.View contentView;
    public final android.view.View bottomView;
    public final android.widget.TextView selectedCountView;
    public final android.view.View selectAllView;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.select_all_button, 2);
        viewIdMap.put(R.id.empty_view, 3);
        viewIdMap.put(R.id.content_view, 4);
        viewIdMap.put(R.id.bottom_view, 5);
        viewIdMap.put(R.id.selected_count_view, 6);
        viewIdMap.put(R.id.select_all_view, 7);
    }

    public CleanupFragmentDocumentSortCleanBinding(DataBindingComponent component, View root) {
        // Eight slots: the root plus seven views. For example, select_all_button is entry 2, so
        // slot 2 becomes selectAllButton.
        this(component, root, mapBindings(component, root, 8, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupFragmentDocumentSortCleanBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views[1];
        this.selectAllButton = (android.widget.TextView) views[2];
        // The empty, content, bottom and select-all views are typed as plain View, so any view
        // type under those ids passes the cast.
        this.emptyView = (android.view.View) views[3];
        this.contentView = (android.view.View) views[4];
        this.bottomView = (android.view.View) views[5];
        this.selectedCountView = (android.widget.TextView) views[6];
        this.selectAllView = (android.view.View) views[7];
        root.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupFragmentDocumentSortCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupFragmentDocumentSortCleanBinding>inflateInternal(inflater, R.layout.cleanup_fragment_document_sort_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupFragmentDocumentSortCleanBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static CleanupFragmentDocumentSortCleanBinding bind(View view) {
        return (CleanupFragmentDocumentSortCleanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_fragment_document_sort_clean);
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
            // Marks one pending pass, and the next line asks the library to schedule it.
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
