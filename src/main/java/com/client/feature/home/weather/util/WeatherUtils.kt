package com.client.feature.home.weather.util

import android.content.Context
import app.base.BaseComponent
import net.qandroidgu.uuctsbanana.R

/** The lowest and the highest of [temperatures]. */
fun getTemperatureRange(temperatures: List<Int>): Pair<Int, Int>? {
    if (temperatures.isEmpty()) return null
    return Pair(temperatures.min(), temperatures.max())
}

/** The widget's drawable for a weather icon code (weather_widget_<code>), else the plain one. */
fun getWidgetWeatherIcon(icon: String?): Int = weatherIcon("weather_widget_", icon, R.drawable.weather_widget_icon)

/** The panel's drawable for a weather icon code (weather_panel_<code>), else the plain one. */
fun getPanelWeatherIcon(icon: String?): Int = weatherIcon("weather_panel_", icon, R.drawable.weather_panel_icon)

private fun weatherIcon(prefix: String, icon: String?, fallback: Int): Int {
    if (icon.isNullOrEmpty()) return fallback
    val context: Context = BaseComponent.baseAppComponent.context()
    val id = context.resources.getIdentifier(prefix + icon, "drawable", context.packageName)
    return if (id != 0) id else fallback
}
