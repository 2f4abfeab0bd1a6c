/*
 * Binds the tab-and-pager layout. mapBindings fills a four-slot array from viewIdMap. The private
 * constructor casts slot 3 to TabLayout, slot 2 to View and slot 1 to ViewPager for the base
 * class, then tags the root view with this binding and marks it dirty. invalidateAll sets
 * dirtyFlags to 1 and requests a rebind; executeBindings resets it to 0 and touches no views.
 */
package app.binding.tabs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.qandroidgu.uuctsbanana.R;

import androidx.databinding.DataBindingComponent;

public class TabPagerBinding extends BaseTabPagerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Initialized to -1, so the binding reads as pending even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.cxo, 1);
        viewIdMap.put(R.id.l9l, 2);
        viewIdMap.put(R.id.xq2, 3);
    }

    public TabPagerBinding(DataBindingComponent f, View rootView) {
        this(f, rootView, mapBindings(f, rootView, 4, null, viewIdMap));
    }

    // Takes the views found by mapBindings; index 0 is the root layout.
    private TabPagerBinding(DataBindingComponent f, View rootView, Object[] roots) {
        super(f, rootView, 0, (TabLayout) roots[3], (View) roots[2], (ViewPager) roots[1]);

        this.rootLayout = (ConstraintLayout) roots[0];
        // Clears the inflated root's own tag; the binding is stored under the separate dataBinding
        // key on the next line.
        this.rootLayout.setTag((Object) null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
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
