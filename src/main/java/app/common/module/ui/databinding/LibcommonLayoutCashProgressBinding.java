/*
 * Binding type for the cash progress layout, holding two progress bars and a money text as final
 * views a subclass passes in, plus one untyped object slot. bindView stores an object and getView
 * returns it; neither marks the binding dirty or requests a rebind, so storing a value changes
 * nothing on screen by itself.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_layout_cash_progress, shaped as a generated one: no code looks up its views and the variables its callers set.
public abstract class LibcommonLayoutCashProgressBinding extends ViewDataBinding {
    /**
     * Null until bindView runs; holds whichever object was passed last.
     */
    protected Object mView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ProgressBar goalBar;
    public final android.widget.TextView moneyText;

    /**
     * The three views come in field order: progress bar, goal bar, then money text; both bars
     * share a type, so swapping them compiles.
     */
    protected LibcommonLayoutCashProgressBinding(Object component, View root, int localFieldCount, android.widget.ProgressBar progressBar, android.widget.ProgressBar goalBar, android.widget.TextView moneyText) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.goalBar = goalBar;
        this.moneyText = moneyText;
    }

    public static LibcommonLayoutCashProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonLayoutCashProgressBinding>inflateInternal(inflater, R.layout.libcommon_layout_cash_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonLayoutCashProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibcommonLayoutCashProgressBinding bind(View view) {
        return (LibcommonLayoutCashProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_layout_cash_progress);
    }

    public void bindView(Object view) {
        this.mView = view;
    }

    /**
     * Returns the stored object as Object; the caller casts it to what it stored.
     */
    public Object getView() {
        return mView;
    }
}
