/*
 * Binds the charging screen layout. mapBindings finds the five ids of viewIdMap and puts them in a
 * 6-slot array; the private constructor casts them into typed fields, tags the root with this
 * binding and marks it dirty. inflate builds the view tree and goes through the public
 * constructor. A ClockWidget view model can be stored and read back, but no binding expression
 * reads it, so executeBindings only clears the dirty flag.
 */
package app.lock.charge.screen.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.link.router.feature.clock.ClockWidget;
import app.lock.charge.screen.core.R;

// Binding of lsc__fragment_charge: the charging screen's animation, level, tip, settings icon and content container.
public class FragmentChargeBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LottieAnimationView lottie;
    public final TextView percent;
    public final TextView tipText;
    public final ImageView settingsIcon;
    public final FrameLayout container;
    /**
     * Null until setViewModel is called, and read only by getViewModel.
     */
    protected ClockWidget mViewModel;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.lottie, 1);
        viewIdMap.put(R.id.percent, 2);
        viewIdMap.put(R.id.tip_text, 3);
        viewIdMap.put(R.id.settings_icon, 4);
        viewIdMap.put(R.id.container, 5);
    }

    public FragmentChargeBinding(DataBindingComponent component, View root) {
        // 6 slots: the root in slot 0 plus five ids. An id that the layout lacks leaves its field
        // null.
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    private FragmentChargeBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.lottie = (LottieAnimationView) views[1];
        this.percent = (TextView) views[2];
        this.tipText = (TextView) views[3];
        this.settingsIcon = (ImageView) views[4];
        this.container = (FrameLayout) views[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentChargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the parent only supplies layout params. It is added by hand
        // below, and only when attachToParent is true and parent is non-null.
        View view = inflater.inflate(R.layout.lsc__fragment_charge, parent, false);
        if (attachToParent && parent != null) parent.addView(view);
        // The component is null, and the public constructor runs mapBindings on the new view.
        return new FragmentChargeBinding(null, view);
    }

    public void setViewModel(ClockWidget viewModel) {
        // Only stores the reference: it marks nothing dirty and requests no rebind, so no view
        // changes after a call.
        mViewModel = viewModel;
    }

    public ClockWidget getViewModel() {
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
        // Returns false for every id, so the view model can be set only through setViewModel, not
        // by variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
