/*
 * Binds the ad dialog layout and can be made only through inflate, because its one constructor is
 * private. inflate inflates dialog_ad and adds it to the parent when asked. It then lets
 * mapBindings find the four ids of viewIdMap and put them in a 5-slot array, which the constructor
 * casts into fields. The dirty flag starts set, and executeBindings only clears it, because the
 * layout has no variables or expressions.
 */
package app.lifecycle.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.R;

// Binding of dialog_ad: the ad dialog's ad container, cover view, progress and close button.
public class DialogAdBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout adContainer;
    public final View view;
    public final ProgressBar progressView;
    public final ImageView closeButton;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ad_container, 1);
        viewIdMap.put(R.id.view, 2);
        viewIdMap.put(R.id.progress_view, 3);
        viewIdMap.put(R.id.close_button, 4);
    }

    /**
     * Slot 0 is the root and is not read here; slots 1 to 4 follow viewIdMap.
     */
    private DialogAdBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.adContainer = (FrameLayout) views[1];
        this.view = (View) views[2];
        this.progressView = (ProgressBar) views[3];
        this.closeButton = (ImageView) views[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static DialogAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params. The view is
        // added by hand on the next line, which is why a null parent is allowed.
        View root = inflater.inflate(R.layout.dialog_ad, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        // Passes a null component to both mapBindings and the constructor.
        return new DialogAdBinding(null, root, mapBindings(null, root, 5, null, viewIdMap));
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because the layout observes no fields.
        return false;
    }
}
