/*
 * Turns each WeatherModel it receives into updates on a weather widget, as a function object. Its
 * mode picks what gets shown, and its owner must be a WeatherWidget. On each call the JSON payload
 * is parsed into a bean. The call then either reveals the icon and temperature views or writes an
 * hourly low-to-high temperature text.
 */
package unnamed

import android.view.View
import com.client.core.base.model.weather.WeatherModel
import com.client.feature.home.data.remote.api.bean.HourlyForecastBo
import com.client.feature.home.data.remote.api.bean.WeatherNowBo
import com.client.feature.home.weather.databinding.WeatherWidgetBinding
import com.client.feature.home.weather.ui.component.card.widget.WeatherWidget
import com.client.feature.home.weather.util.getTemperatureRange
import com.client.feature.home.weather.util.getWidgetWeatherIcon
import util.json.convert.ConvertorHelper

/**
 * Updates the weather widget: mode 0 shows the current weather icon,
 * mode 1 shows the temperature range of the hourly forecast.
 */
class TemperatureViewUpdater(val mode: Int, val owner: Any) : (WeatherModel) -> Unit {

    /**
     * The cast runs on every access, so an owner that is not a WeatherWidget fails only at the
     * first view update, not at construction.
     */
    private val binding: WeatherWidgetBinding
        get() = (owner as WeatherWidget).mBinding as WeatherWidgetBinding

    override fun invoke(p1: WeatherModel) {
        // Any mode other than 0 or 1 throws NullPointerException on every call.
        when (mode) {
            0 -> {
                // A model with an empty code, or with null or empty data, leaves the views
                // untouched.
                if (p1.code.isNotEmpty()) {
                    val data = p1.data
                    if (!data.isNullOrEmpty()) {
                        val nowBo: WeatherNowBo? = ConvertorHelper.fromJson<WeatherNowBo>(p1.data, WeatherNowBo::class.java)
                        if (nowBo != null) {
                            // The temperature view is made visible here, but its text is set only
                            // by mode 1.
                            binding.temperature.visibility = View.VISIBLE
                            binding.weatherIcon.visibility = View.VISIBLE
                            val iconRes = getWidgetWeatherIcon(nowBo.icon)
                            binding.weatherIcon.setImageResource(iconRes)
                        }
                    }
                }
            }
            1 -> {
                if (p1.code.isNotEmpty()) {
                    val data = p1.data
                    if (!data.isNullOrEmpty()) {
                        val boData: HourlyForecastBo? = ConvertorHelper.fromJson<HourlyForecastBo>(p1.data, HourlyForecastBo::class.java)
                        if (boData != null) {
                            // Each hourly temp is forced non-null and converted to Int, so a
                            // single null temp throws. A null hourly list leaves list null, and
                            // the text then reads null~null°.
                            val list = boData.hourly?.let {
                                val transData = it.map { hourlyInfoBo ->
                                    hourlyInfoBo.temp!!.toInt()
                                }
                                getTemperatureRange(transData)
                            }
                            // For a range whose first is 18 and second is 26, the text becomes
                            // 18~26°.
                            binding.temperature.text = StringBuilder().append(list?.first).append('~').append(list?.second).append('°').toString()
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
