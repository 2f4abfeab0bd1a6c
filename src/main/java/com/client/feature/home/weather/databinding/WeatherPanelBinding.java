/*
 * Holds the weather panel layout's temperature text and icon, found by id once in the private
 * constructor. inflate creates the layout and its binding together.
 */
package com.client.feature.home.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of weather_panel: the weather panel's temperature and weather icon.
public final class WeatherPanelBinding implements ViewBinding {
    private final View rootView;
    public final TextView temperature;
    public final ImageView weatherIcon;

    private WeatherPanelBinding(View rootView) {
        this.rootView = rootView;
        this.temperature = rootView.findViewById(R.id.temperature);
        this.weatherIcon = rootView.findViewById(R.id.weather_icon);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WeatherPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while parent still sets layout params.
        // When attachToParent is true the view is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.weather_panel, parent, false);
        if (attachToParent) parent.addView(root);
        return new WeatherPanelBinding(root);
    }
}
