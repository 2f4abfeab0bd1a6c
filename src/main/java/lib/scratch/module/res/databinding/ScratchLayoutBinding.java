/*
 * Binds the scratch content layout: a back button, scratch image, check box, Lottie animation,
 * marquee and progress text, with the root itself as the scratch container. The page's binding
 * builds it around the included view, and it can also inflate or bind on its own. Two views are
 * exposed under a second name, and an untyped view model is held for callers.
 */
package lib.scratch.module.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scratch_layout_mirorio, shaped as a generated one: its views by id and the variable its callers set.
public class ScratchLayoutBinding extends ViewDataBinding {
    /**
     * Maps ids to slots 1 to 6 of the mapBindings array; the constructor reads each slot back with
     * its matching cast.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.view.View backButton;
    public final android.view.View scratchButton; // backButton, as the overlay names it
    public final android.view.ViewGroup scratchContainer;
    public final com.mc.cpyr.module_mirorio.view.widget.ScratchView scratchImage;
    public final android.widget.CheckBox checkboxView; // checkBox, as the award handlers name it
    public final android.widget.CheckBox checkBox;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView marqueeView;
    public final android.widget.TextView progress;
    protected Object mViewModel;
    /**
     * Starts at -1, so hasPendingBindings is true before the first executeBindings; invalidateAll
     * sets it to 1 and executeBindings to 0.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.back_button, 1);
        viewIdMap.put(R.id.check_box, 2);
        viewIdMap.put(R.id.lottie_view, 3);
        viewIdMap.put(R.id.marquee_view, 4);
        viewIdMap.put(R.id.progress, 5);
        viewIdMap.put(R.id.scratch_image, 6);
    }

    public ScratchLayoutBinding(DataBindingComponent component, View root) {
        // Seven slots: slot 0 for the root and one for each of the six mapped ids.
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private ScratchLayoutBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.backButton = (android.view.View) views[1];
        this.scratchButton = backButton;
        // The container is the root view, not a mapped child, so it needs no id in viewIdMap.
        this.scratchContainer = (android.view.ViewGroup) root;
        this.scratchImage = (com.mc.cpyr.module_mirorio.view.widget.ScratchView) views[6];
        this.checkBox = (android.widget.CheckBox) views[2];
        // Aliases are assigned after the field they copy, so both names hold the same view.
        this.checkboxView = checkBox;
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) views[3];
        this.marqueeView = (com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView) views[4];
        this.progress = (android.widget.TextView) views[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding pending and requests a rebind once every field is set.
        invalidateAll();
    }

    public static ScratchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ScratchLayoutBinding>inflateInternal(inflater, R.layout.scratch_layout_mirorio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScratchLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScratchLayoutBinding bind(View view) {
        return (ScratchLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.scratch_layout_mirorio);
    }

    /**
     * Only stores the view model. setVariable accepts no variable, so a model cannot be set
     * through the generic variable path.
     */
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
    }

    public Object getViewModel() {
        return mViewModel;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
