package com.client.feature.home.weather.ui.component.card.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.client.core.base.model.weather.WeatherModel
import com.client.feature.home.weather.databinding.WeatherPanelBinding
import unnamed.WeatherViewUpdater

/** The home page's weather panel: the icon of the weather now and the temperature range of the coming hours. */
class WeatherPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val mBinding: ViewBinding = WeatherPanelBinding.inflate(LayoutInflater.from(context), this, true)

    /** Fills the views from the weather now and the hourly forecast. */
    fun showWeather(now: WeatherModel, hourly: WeatherModel) {
        WeatherViewUpdater(0, this).invoke(now)
        WeatherViewUpdater(1, this).invoke(hourly)
    }
}
