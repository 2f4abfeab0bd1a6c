/*
 * Holds direct, typed references to the ten views of the cleanupx_dialog_recycled_confirm layout
 * so dialog code can reach them without looking each one up. The class is abstract: the static
 * inflate and bind methods pass the layout id to the data binding library, which builds the
 * concrete subclass registered for that id. That subclass finds the views and passes them into the
 * protected constructor. Each field is final and set once there, so a binding always refers to the
 * views of one inflation.
 */
package app.gallery.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_dialog_recycled_confirm, shaped as a generated one: its views by id.
public abstract class CleanupxDialogRecycledConfirmBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adContainer;
    public final android.widget.LinearLayout altLayout;
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView deleteButton;
    public final android.widget.TextView detailView;
    public final android.widget.LinearLayout mainLayout;
    public final android.widget.TextView sizeView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;

    /**
     * Meant for a concrete subclass that has already found every view. Most parameters share a
     * type (TextView or LinearLayout), so a swapped pair would still compile but would put the
     * wrong view in a field; the argument order must follow the field order.
     */
    protected CleanupxDialogRecycledConfirmBinding(Object component, View root, int localFieldCount, android.widget.FrameLayout adContainer, android.widget.LinearLayout altLayout, android.widget.TextView cancelButton, android.widget.TextView confirmButton, android.widget.TextView deleteButton, android.widget.TextView detailView, android.widget.LinearLayout mainLayout, android.widget.TextView sizeView, android.widget.TextView subtitleView, android.widget.TextView titleView) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.altLayout = altLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.detailView = detailView;
        this.mainLayout = mainLayout;
        this.sizeView = sizeView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * The returned object is whatever subclass the library's mapper registers for this layout id.
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    public static CleanupxDialogRecycledConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupxDialogRecycledConfirmBinding>inflateInternal(inflater, R.layout.cleanupx_dialog_recycled_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupxDialogRecycledConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view that was already inflated from this layout. The cast holds only if the
     * library's lookup by layout id returns this binding type.
     */
    public static CleanupxDialogRecycledConfirmBinding bind(View view) {
        return (CleanupxDialogRecycledConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_dialog_recycled_confirm);
    }
}
