package com.client.feature.home.weather.ui.component.card.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.client.core.base.model.weather.WeatherModel
import com.client.feature.home.weather.databinding.WeatherWidgetBinding
import unnamed.TemperatureViewUpdater

/** The home page's weather widget: the icon of the weather now and the temperature range of the coming hours. */
class WeatherWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val mBinding: ViewBinding = WeatherWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /** Fills the views from the weather now and the hourly forecast. */
    fun showWeather(now: WeatherModel, hourly: WeatherModel) {
        TemperatureViewUpdater(0, this).invoke(now)
        TemperatureViewUpdater(1, this).invoke(hourly)
    }
}
