/*
 * Binds the progress layout. The static viewIdMap gives each view ID a slot in the six-element
 * array that mapBindings fills, with the root at slot 0. The private constructor casts slots 1 to
 * 5 to the types the base constructor expects, tags the root view with this binding and calls
 * invalidateAll. The layout has no variables or observed fields, so dirtyFlags, guarded by
 * synchronized(this), is the only state.
 */
package app.binding.tabs;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.qandroidgu.uuctsbanana.R;

import androidx.databinding.DataBindingComponent;

public class ProgressBinding extends BaseProgressBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // Slot numbers must match the casts in the private constructor: slot 1 (fzt) is the
        // ProgressBar, 2 (wwr) textWarn, 3 (q85) the icon ImageView, 4 (dlt) textTitle and 5 (pi9)
        // textProgress.
        viewIdMap.put(R.id.fzt, 1);
        viewIdMap.put(R.id.wwr, 2);
        viewIdMap.put(R.id.q85, 3);
        viewIdMap.put(R.id.dlt, 4);
        viewIdMap.put(R.id.pi9, 5);
    }

    public ProgressBinding(DataBindingComponent f, View rootView) {
        this(f, rootView, mapBindings(f, rootView, 6, null, viewIdMap));
    }

    // Takes the views found by mapBindings; index 0 is the root layout.
    private ProgressBinding(DataBindingComponent f, View rootView, Object[] roots) {
        super(f, rootView, 0,
                (TextView) roots[5],
                (ImageView) roots[3],
                (TextView) roots[4],
                (ProgressBar) roots[1],
                (TextView) roots[2]);

        this.rootLayout = (ConstraintLayout) roots[0];
        this.rootLayout.setTag((Object) null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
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
    public boolean onFieldChange(int index, Object fo, int Fvalue) {
        return false;
    }
}
