/*
 * Wraps the dial success dialog layout and exposes ten of its views as final fields. The public
 * constructor has mapBindings fill an 11-slot array, placing each view at the slot the static id
 * table gives it; the private constructor then casts slots 1 to 10 into the fields. With no
 * variables or observed fields, the only state is the dirty flags, set by invalidateAll and
 * cleared by executeBindings.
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

// Binding of libcommon_fragment_dial_suc_dialog, shaped as a generated one: no code looks up its views.
public class LibcommonFragmentDialSucDialogBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the views array; slots must be distinct, from 1 to 10, and
     * below the array size 11 used by the constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.ImageView closeView;
    public final android.widget.TextView multipleText;
    public final android.widget.TextView goldText;
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView;
    public final android.widget.TextView awardButton;
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.TextView countdownText;
    public final android.widget.TextView hintView;
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldNumView;
    /**
     * Starts at -1, all bits set, so a new binding counts as pending; invalidateAll in the
     * constructor then narrows it to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.close_view, 1);
        viewIdMap.put(R.id.multiple_text, 2);
        viewIdMap.put(R.id.gold_text, 3);
        viewIdMap.put(R.id.gold_view, 4);
        viewIdMap.put(R.id.award_button, 5);
        viewIdMap.put(R.id.content_layout, 6);
        viewIdMap.put(R.id.ad_container, 7);
        viewIdMap.put(R.id.countdown_text, 8);
        viewIdMap.put(R.id.hint_view, 9);
        viewIdMap.put(R.id.gold_num_view, 10);
    }

    public LibcommonFragmentDialSucDialogBinding(DataBindingComponent component, View root) {
        // 11 = slot 0 for the root plus the ten mapped ids. Adding a view means adding a table
        // entry, growing this count and adding a cast.
        this(component, root, mapBindings(component, root, 11, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private LibcommonFragmentDialSucDialogBinding(DataBindingComponent component, View root, Object[] views) {
        // 0 local fields: the binding observes nothing, which is why onFieldChange can always
        // return false.
        super(component, root, 0);
        // An id absent from the inflated layout leaves its slot null, and so its field; a view of
        // another class makes its cast throw ClassCastException.
        this.closeView = (android.widget.ImageView) views[1];
        this.multipleText = (android.widget.TextView) views[2];
        this.goldText = (android.widget.TextView) views[3];
        this.goldView = (com.mc.cpyr.lib_common.widgets.MySelfGoldView) views[4];
        this.awardButton = (android.widget.TextView) views[5];
        this.contentLayout = (android.widget.FrameLayout) views[6];
        this.adContainer = (android.widget.FrameLayout) views[7];
        this.countdownText = (android.widget.TextView) views[8];
        this.hintView = (android.widget.TextView) views[9];
        this.goldNumView = (com.mc.cpyr.lib_common.widgets.MySelfGoldView) views[10];
        // Clears the plain tag the root carried into mapBindings before the binding stores itself.
        root.setTag(null);
        // Stores this binding under the library's dataBinding key, where
        // DataBindingUtil.getBinding finds it for this root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    public static LibcommonFragmentDialSucDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonFragmentDialSucDialogBinding>inflateInternal(inflater, R.layout.libcommon_fragment_dial_suc_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonFragmentDialSucDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonFragmentDialSucDialogBinding bind(View view) {
        return (LibcommonFragmentDialSucDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_fragment_dial_suc_dialog);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a rebind pass only clears the flags; the lock pairs
            // with the read in hasPendingBindings and the write in invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released; the library decides when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; false tells the caller nothing was stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, as the superclass was told of 0 local fields.
        return false;
    }
}
