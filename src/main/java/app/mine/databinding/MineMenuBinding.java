/*
 * Holds the two icon views of a mine_item_menu row and a ParcelItem bean. The constructor looks
 * the icons up through viewIdMap, tags the root with this binding and marks it dirty. Both inflate
 * and bind end in that constructor, using the library's default component. The bean is only stored
 * and read back: setBean neither marks the binding dirty nor requests a rebind, and
 * executeBindings only clears the flag.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.batch.ParcelItem;
import net.qandroidgu.uuctsbanana.R;

// Binding of mine_item_menu, shaped as a generated one: the views its adapter looks up and the variable it sets.
public class MineMenuBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ImageView staticIcon;
    public final LottieAnimationView lottieIcon;
    protected ParcelItem mBean;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.static_icon, 1);
        viewIdMap.put(R.id.lottie_icon, 2);
    }

    public MineMenuBinding(DataBindingComponent component, View root) {
        // The array has 3 slots: slot 0 for the root, and slots 1 and 2 for the icons as numbered
        // in viewIdMap.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private MineMenuBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.staticIcon = (ImageView) views[1];
        this.lottieIcon = (LottieAnimationView) views[2];
        root.setTag(null);
        // Lets DataBindingUtil.getBinding, and bind on an already bound root, find this binding
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static MineMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MineMenuBinding>inflateInternal(inflater, R.layout.mine_item_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineMenuBinding bind(View view) {
        return (MineMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_item_menu);
    }

    public void setBean(ParcelItem bean) {
        this.mBean = bean;
    }

    public ParcelItem getBean() {
        return mBean;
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
        // Accepts no variable id, so the bean can be set only through setBean.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
