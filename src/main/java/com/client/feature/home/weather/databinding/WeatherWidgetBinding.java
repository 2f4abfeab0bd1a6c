/*
 * Holds the weather widget layout's temperature text and icon, each found by id once when the
 * binding is built. Only inflate creates a binding.
 */
package com.client.feature.home.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of weather_widget: the weather widget's temperature and weather icon.
public final class WeatherWidgetBinding implements ViewBinding {
    private final View rootView;
    public final TextView temperature;
    public final ImageView weatherIcon;

    private WeatherWidgetBinding(View rootView) {
        this.rootView = rootView;
        this.temperature = rootView.findViewById(R.id.temperature);
        this.weatherIcon = rootView.findViewById(R.id.weather_icon);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WeatherWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater only takes parent's layout params here. When attachToParent is true the
        // view is added to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.weather_widget, parent, false);
        if (attachToParent) parent.addView(root);
        return new WeatherWidgetBinding(root);
    }
}
