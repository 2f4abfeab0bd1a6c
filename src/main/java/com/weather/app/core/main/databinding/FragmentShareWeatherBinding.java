/*
 * Binds the share-weather layout: eight view ids map to slots 1 to 8 of the array that mapBindings
 * fills, and each slot is cast to its field. setWrap and setCityName write text straight into the
 * views. executeBindings only clears the dirty flag. invalidateAll marks the binding dirty and
 * requests a rebind, which has nothing left to apply.
 */
package com.weather.app.core.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.app.core.main.R;
import com.weather.app.core.main.model.Anchor;

// Binding of fragment_share_weather: the share card (city, weather, date, QR code) and the three share buttons.
public class FragmentShareWeatherBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout clShareLayout;
    public final TextView tvShareCity;
    public final TextView tvShareWeather;
    public final TextView tvShareDate;
    public final ImageView ivShareQrcode;
    public final TextView tvShareWechat;
    public final TextView tvShareMoments;
    public final TextView tvShareFavorite;
    protected Anchor mWrap;
    protected String mCityName;
    /**
     * Starts at -1 (non-zero), so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.cl_share_layout, 1);
        viewIdMap.put(R.id.tv_share_city, 2);
        viewIdMap.put(R.id.tv_share_weather, 3);
        viewIdMap.put(R.id.tv_share_date, 4);
        viewIdMap.put(R.id.iv_share_qrcode, 5);
        viewIdMap.put(R.id.tv_share_wechat, 6);
        viewIdMap.put(R.id.tv_share_moments, 7);
        viewIdMap.put(R.id.tv_share_favorite, 8);
    }

    public FragmentShareWeatherBinding(DataBindingComponent component, View root) {
        // The array has 9 slots: the eight mapped ids use 1 to 8, and slot 0 is left unread.
        this(component, root, mapBindings(component, root, 9, null, viewIdMap));
    }

    private FragmentShareWeatherBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.clShareLayout = (ConstraintLayout) views[1];
        this.tvShareCity = (TextView) views[2];
        this.tvShareWeather = (TextView) views[3];
        this.tvShareDate = (TextView) views[4];
        this.ivShareQrcode = (ImageView) views[5];
        this.tvShareWechat = (TextView) views[6];
        this.tvShareMoments = (TextView) views[7];
        this.tvShareFavorite = (TextView) views[8];
        root.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentShareWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, and
        // the parent still supplies its layout params.
        View view = inflater.inflate(R.layout.fragment_share_weather, parent, false);
        // When attachToParent is true but parent is null, the view is returned unattached.
        if (attachToParent && parent != null) parent.addView(view);
        return new FragmentShareWeatherBinding(null, view);
    }

    /**
     * A null wrap clears both the weather and the date text.
     */
    public void setWrap(Anchor wrap) {
        mWrap = wrap;
        tvShareWeather.setText(wrap == null ? null : wrap.getWeather());
        tvShareDate.setText(wrap == null ? null : wrap.getDate());
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
        tvShareCity.setText(cityName);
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
        // No variable is set through an id; callers use setWrap and setCityName.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change triggers a rebind.
        return false;
    }
}
