/*
 * Gives typed access to nine views of the game_phrase_fragment_phrase layout, among them two
 * RecyclerViews, a header toolbar and several text views. It also has accessors that return some
 * of these views under other names. mapBindings fills a ten-slot array from the id map, and the
 * private constructor casts slots 1 to 9 into the fields. Then the root is tagged and the binding
 * marked dirty; no variables exist, so each rebind only clears the dirty flag.
 */
package app.module.play.phrase.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of game_phrase_fragment_phrase, shaped as a generated one: its views by id.
public class PhraseFragmentBinding extends ViewDataBinding {
    /**
     * Slot numbers for each id; each must equal the index its field's cast reads, for example
     * reward_source at 9 into rewardSource.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.FrameLayout adContainer;
    public final androidx.recyclerview.widget.RecyclerView awardRecycler;
    public final android.view.View confirmButton;
    public final androidx.recyclerview.widget.RecyclerView phraseRecycler;
    public final com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar toolbar;
    public final android.widget.TextView questionNumberText;
    public final android.widget.TextView timesCountText;
    public final android.widget.TextView chanceText;
    public final android.view.View rewardSource;
    /**
     * -1 at first, 1 after invalidateAll, 0 after executeBindings; only 0 makes hasPendingBindings
     * false.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ad_container, 1);
        viewIdMap.put(R.id.award_recycler, 2);
        viewIdMap.put(R.id.confirm_button, 3);
        viewIdMap.put(R.id.phrase_recycler, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.question_number_text, 6);
        viewIdMap.put(R.id.times_count_text, 7);
        viewIdMap.put(R.id.chance_text, 8);
        viewIdMap.put(R.id.reward_source, 9);
    }

    public PhraseFragmentBinding(DataBindingComponent component, View root) {
        // Ten slots: the root at 0 and the nine ids at 1 to 9; an id absent from the layout leaves
        // its slot, and its field, null.
        this(component, root, mapBindings(component, root, 10, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private PhraseFragmentBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.adContainer = (android.widget.FrameLayout) views[1];
        this.awardRecycler = (androidx.recyclerview.widget.RecyclerView) views[2];
        this.confirmButton = (android.view.View) views[3];
        this.phraseRecycler = (androidx.recyclerview.widget.RecyclerView) views[4];
        // Slot 5 is cast to the toolbar widget class itself, so the view with id toolbar must be
        // of that class.
        this.toolbar = (com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar) views[5];
        this.questionNumberText = (android.widget.TextView) views[6];
        this.timesCountText = (android.widget.TextView) views[7];
        this.chanceText = (android.widget.TextView) views[8];
        this.rewardSource = (android.view.View) views[9];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // The header, the lists and the page's root under the names the quiz's observers use.
    public com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar getHeader() { return toolbar; }
    public androidx.recyclerview.widget.RecyclerView getPhraseList() { return phraseRecycler; }
    /**
     * The answer list is the view with id award_recycler.
     */
    public androidx.recyclerview.widget.RecyclerView getAnswerList() { return awardRecycler; }
    /**
     * Casts the root to ViewGroup; a root that is not one throws ClassCastException here.
     */
    public ViewGroup getRootLayout() { return (ViewGroup) getRoot(); }
    /**
     * Returns the same root as getRootLayout.
     */
    public ViewGroup getRewardTarget() { return (ViewGroup) getRoot(); }

    public static PhraseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhraseFragmentBinding>inflateInternal(inflater, R.layout.game_phrase_fragment_phrase, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhraseFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhraseFragmentBinding bind(View view) {
        // Works on an already inflated view of this layout; the cast fails if the library returns
        // another class.
        return (PhraseFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.game_phrase_fragment_phrase);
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
        // Schedules executeBindings, which here does nothing but reset the flag.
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
