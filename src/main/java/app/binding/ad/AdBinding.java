/*
 * Binds the ad layout. mapBindings, driven by the static viewIdMap, returns a two-slot array with
 * the root ConstraintLayout at 0 and the view registered as R.id.ad_pic at 1. The private
 * constructor casts slot 1 to ImageView for the base class, tags the root view with this binding
 * and calls invalidateAll. dirtyFlags, accessed under synchronized(this), is the only mutable
 * state.
 */
package app.binding.ad;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.qandroidgu.uuctsbanana.R;
import support.binding.BindingComponent;
import support.binding.res.BindingIds;

public class AdBinding extends BaseAdBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true from the start;
     * invalidateAll sets it to 2, and only executeBindings brings it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ad_pic, 1);
    }

    public AdBinding(BindingComponent f, View rootView) {
        this(f, rootView, mapBindings(f, rootView, 2, null, viewIdMap));
    }

    // Takes the views found by mapBindings; index 0 is the root layout.
    private AdBinding(BindingComponent f, View rootView, Object[] roots) {
        super(f, rootView, 0, (ImageView) roots[1]);

        this.rootLayout = (ConstraintLayout) roots[0];
        this.rootLayout.setTag((Object) null);
        rootView.setTag(BindingIds.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object fo, int Fvalue) {
        return false;
    }
}
