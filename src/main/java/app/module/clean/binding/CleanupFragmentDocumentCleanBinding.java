/*
 * Binds the document clean fragment layout, which holds a tab layout, a view pager, and delete and
 * share text views, each exposed as a public field. The constructor finds the four views through
 * viewIdMap, tags the root with this binding and calls invalidateAll. Both inflate and bind reach
 * the constructor through the data binding library, using its default component. There are no
 * variables, and executeBindings only resets the dirty flag, so pending bindings end after the
 * first pass.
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

// Binding of cleanup_fragment_document_clean, shaped as a generated one: its views by id.
public class CleanupFragmentDocumentCleanBinding extends ViewDataBinding {
    /**
     * Maps each view id to a slot from 1 to 4; the casts below read the same slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.TextView cleanupDocumentDelete;
    public final androidx.viewpager.widget.ViewPager cleanupDocumentPager;
    public final android.widget.TextView cleanupDocumentShare;
    public final com.google.android.material.tabs.TabLayout cleanupDocumentTab;
    /**
     * The value -1 sets all bits; invalidateAll replaces it with 1, and executeBindings replaces
     * it with 0.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.cleanup_document_delete, 1);
        viewIdMap.put(R.id.cleanup_document_pager, 2);
        viewIdMap.put(R.id.cleanup_document_share, 3);
        viewIdMap.put(R.id.cleanup_document_tab, 4);
    }

    public CleanupFragmentDocumentCleanBinding(DataBindingComponent component, View root) {
        // Five slots: the root plus four views.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private CleanupFragmentDocumentCleanBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.cleanupDocumentDelete = (android.widget.TextView) views[1];
        // The pager and tab casts need a ViewPager under cleanup_document_pager and a TabLayout
        // under cleanup_document_tab, or ClassCastException is thrown.
        this.cleanupDocumentPager = (androidx.viewpager.widget.ViewPager) views[2];
        this.cleanupDocumentShare = (android.widget.TextView) views[3];
        this.cleanupDocumentTab = (com.google.android.material.tabs.TabLayout) views[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CleanupFragmentDocumentCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<CleanupFragmentDocumentCleanBinding>inflateInternal(inflater, R.layout.cleanup_fragment_document_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupFragmentDocumentCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupFragmentDocumentCleanBinding bind(View view) {
        // The cast holds only when the binding built for this layout is of this class.
        return (CleanupFragmentDocumentCleanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_fragment_document_clean);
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
