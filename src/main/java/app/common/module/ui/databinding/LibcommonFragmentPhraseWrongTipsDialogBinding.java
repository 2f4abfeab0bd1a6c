/*
 * Binds the phrase wrong tips dialog layout and exposes its close image, dismiss text and ad
 * container as final fields. mapBindings fills a four-slot array from the id table, the private
 * constructor casts slots 1 to 3, then tags the root with this binding and marks it dirty. No
 * variables or observed fields exist, so the only state is the dirty flags.
 */
package app.common.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_fragment_phrase_wrong_tips_dialog, shaped as a generated one: its views by id.
public class LibcommonFragmentPhraseWrongTipsDialogBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 to 3; each must be unique and below the array size 4 used by the
     * constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView closeView;
    public final android.widget.TextView dismissButton;
    public final android.widget.FrameLayout adContainer;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.close_view, 1);
        viewIdMap.put(R.id.dismiss_button, 2);
        viewIdMap.put(R.id.ad_container, 3);
    }

    public LibcommonFragmentPhraseWrongTipsDialogBinding(DataBindingComponent component, View root) {
        // 4 = root slot 0 plus three ids; growing the table means growing this count and adding a
        // cast.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private LibcommonFragmentPhraseWrongTipsDialogBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.closeView = (android.widget.ImageView) views[1];
        this.dismissButton = (android.widget.TextView) views[2];
        this.adContainer = (android.widget.FrameLayout) views[3];
        // Clears the plain tag the root carried into mapBindings before the keyed binding tag is
        // set.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so the rebind it requests sees every field assigned.
        invalidateAll();
    }

    public static LibcommonFragmentPhraseWrongTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonFragmentPhraseWrongTipsDialogBinding>inflateInternal(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonFragmentPhraseWrongTipsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonFragmentPhraseWrongTipsDialogBinding bind(View view) {
        return (LibcommonFragmentPhraseWrongTipsDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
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
        // Always false: the superclass was given 0 local fields to observe.
        return false;
    }
}
