/*
 * Gives typed access to the four views of the mini tile layout, looked up once by id, with inflate
 * and bind factories that go through the data-binding library's default component. A static table
 * gives each id a slot in the array that mapBindings fills, and the private constructor copies
 * those slots into final fields. A single dirty flag is the only bound state: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package com.example.app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of ad__tmpl_mini_tile, shaped as a generated one: the views its ad template (app.ui.holder) fills.
public class MiniTileBinding extends ViewDataBinding {
    /**
     * Slot numbers start at 1 because slot 0 of the mapped array holds the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView ctaView;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.icon_view, 1);
        viewIdMap.put(R.id.title_view, 2);
        viewIdMap.put(R.id.body_view, 3);
        viewIdMap.put(R.id.cta_view, 4);
    }

    public MiniTileBinding(DataBindingComponent component, View root) {
        // Five slots hold the root plus four views; a view missing from the layout leaves its
        // slot, and so its field, null.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private MiniTileBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.iconView = (ImageView) views[1];
        this.titleView = (TextView) views[2];
        this.bodyView = (TextView) views[3];
        this.ctaView = (TextView) views[4];
        root.setTag(null);
        // Registers this binding on the root under the library's key, so
        // DataBindingUtil.getBinding(root) finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static MiniTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MiniTileBinding>inflateInternal(inflater, R.layout.ad__tmpl_mini_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MiniTileBinding bind(View view) {
        return (MiniTileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ad__tmpl_mini_tile);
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
        // The layout has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
