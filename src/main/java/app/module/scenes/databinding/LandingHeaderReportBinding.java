/*
 * Keeps direct references to the views of a report header layout, so callers can reach them
 * without findViewById. The public constructor walks the inflated root once through mapBindings,
 * using the static id-to-slot table. The private constructor then casts each slot into a field,
 * aliases two of them, tags the root with this binding and marks it dirty. No variables or
 * observable fields are bound, so the dirty flag only moves between pending and cleared.
 */
package app.module.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_landing_header_report: a scene's result header (LandingHeaderReportFragment): title, usage figures, limits, rank, the ad line.
public class LandingHeaderReportBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. The slot numbers must
     * match the indices the private constructor reads; for example, tv_rank_percent goes to slot 9
     * and is cast to TextView there.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final androidx.constraintlayout.widget.ConstraintLayout clHeaderRoot;
    public final android.widget.TextView tvHeaderTitle;
    public final android.widget.TextView tvUsage;
    public final android.widget.TextView tvEstimatedUsage;
    public final android.widget.TextView tvTodayUsage;
    public final android.widget.TextView tvSmallLimit;
    public final android.widget.TextView tvMediumLimit;
    public final android.widget.TextView tvLargeLimit;
    public final android.widget.TextView tvRankPercent;
    public final androidx.constraintlayout.widget.ConstraintLayout clAdContainer;
    public final android.widget.TextView tvAdText;
    // The header root and the ad line under the names the header's layout listener (LayoutChangeListener) uses.
    public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll sets it to 1. executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.cl_header_root, 1);
        viewIdMap.put(R.id.tv_header_title, 2);
        viewIdMap.put(R.id.tv_usage, 3);
        viewIdMap.put(R.id.tv_estimated_usage, 4);
        viewIdMap.put(R.id.tv_today_usage, 5);
        viewIdMap.put(R.id.tv_small_limit, 6);
        viewIdMap.put(R.id.tv_medium_limit, 7);
        viewIdMap.put(R.id.tv_large_limit, 8);
        viewIdMap.put(R.id.tv_rank_percent, 9);
        viewIdMap.put(R.id.cl_ad_container, 10);
        viewIdMap.put(R.id.tv_ad_text, 11);
    }

    public LandingHeaderReportBinding(DataBindingComponent component, View root) {
        // 12 is the array size: slot 0 plus the 11 mapped ids. It must stay larger than the
        // highest slot in viewIdMap, which is 11.
        this(component, root, mapBindings(component, root, 12, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private LandingHeaderReportBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.clHeaderRoot = (androidx.constraintlayout.widget.ConstraintLayout) views[1];
        this.tvHeaderTitle = (android.widget.TextView) views[2];
        this.tvUsage = (android.widget.TextView) views[3];
        this.tvEstimatedUsage = (android.widget.TextView) views[4];
        this.tvTodayUsage = (android.widget.TextView) views[5];
        this.tvSmallLimit = (android.widget.TextView) views[6];
        this.tvMediumLimit = (android.widget.TextView) views[7];
        this.tvLargeLimit = (android.widget.TextView) views[8];
        this.tvRankPercent = (android.widget.TextView) views[9];
        this.clAdContainer = (androidx.constraintlayout.widget.ConstraintLayout) views[10];
        // Both aliases hold the same view objects as clHeaderRoot and clAdContainer, so a change
        // made through either name affects one view.
        this.headerContainer = this.clHeaderRoot;
        this.contentLayout = this.clAdContainer;
        this.tvAdText = (android.widget.TextView) views[11];
        // Clears the root's plain tag, then stores this binding under the library's dataBinding
        // key, so later lookups of the root view return this instance.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings take, so a check
            // from another thread sees a consistent flag.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing only marks the binding as no longer pending.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock; it schedules the library's rebind, which ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id. Every call returns false, so no data reaches these views through
        // the binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change notification never leads to a rebind.
        return false;
    }
}
