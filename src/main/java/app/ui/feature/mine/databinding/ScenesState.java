/*
 * Binds the mine_item_menu_detail row. The constructor maps the container and avatar views by id
 * into fields and tags the root with this binding. Pending work is one dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without changing any view.
 */
package app.ui.feature.mine.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.batch.Envelope;
import net.qandroidgu.uuctsbanana.R;

// Binding of mine_item_menu_detail, shaped as a generated one: the views its adapter looks up and the variable it sets.
public class ScenesState extends ViewDataBinding {
    /**
     * Puts the container in slot 1 and the avatar in slot 2 of the array that mapBindings fills
     * for the private constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View container;
    public final ImageView avatar;
    protected Envelope mEnvelope;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.avatar, 2);
    }

    public ScenesState(DataBindingComponent component, View root) {
        // 3 slots: the root plus the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private ScenesState(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.container = (View) views[1];
        this.avatar = (ImageView) views[2];
        // Clears the root's plain tag, then records this binding under the data-binding id, where
        // DataBindingUtil looks it up for that view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesState inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ScenesState>inflateInternal(inflater, R.layout.mine_item_menu_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScenesState bind(View view) {
        return (ScenesState) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_item_menu_detail);
    }

    public void setEnvelope(Envelope envelope) {
        // Only keeps the envelope; no flag is set and no view is updated.
        this.mEnvelope = envelope;
    }

    public Envelope getEnvelope() {
        return mEnvelope;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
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
        // Refuses every variable id, so the envelope gets here only through setEnvelope.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
