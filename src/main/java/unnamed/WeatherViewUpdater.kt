/*
 * Turns each WeatherModel it receives into updates on a weather panel, as a function object. Its
 * owner must be a WeatherPanel. Mode 0 parses current weather and shows an icon chosen by
 * getPanelWeatherIcon. Mode 1 parses the hourly forecast and writes its temperature range. Both
 * modes read the same JSON field and skip models without a code or data.
 */
package unnamed

import android.view.View
import com.client.core.base.model.weather.WeatherModel
import com.client.feature.home.data.remote.api.bean.HourlyForecastBo
import com.client.feature.home.data.remote.api.bean.WeatherNowBo
import com.client.feature.home.weather.databinding.WeatherPanelBinding
import com.client.feature.home.weather.ui.component.card.panel.WeatherPanel
import com.client.feature.home.weather.util.getPanelWeatherIcon
import com.client.feature.home.weather.util.getTemperatureRange
import util.json.convert.ConvertorHelper

/**
 * Updates the weather panel: mode 0 shows the current weather icon,
 * mode 1 shows the temperature range of the hourly forecast.
 */
class WeatherViewUpdater(val mode: Int, val owner: Any) : (WeatherModel) -> Unit {

    /**
     * The getter casts on every access, so a wrong owner type surfaces only when a view is first
     * updated.
     */
    private val binding: WeatherPanelBinding
        get() = (owner as WeatherPanel).mBinding as WeatherPanelBinding

    override fun invoke(p1: WeatherModel) {
        // Modes other than 0 and 1 throw NullPointerException each time the updater runs.
        when (mode) {
            0 -> {
                if (p1.code.isNotEmpty()) {
                    val data = p1.data
                    // Null or empty data ends the call with no view changes.
                    if (!data.isNullOrEmpty()) {
                        val nowBo: WeatherNowBo? = ConvertorHelper.fromJson<WeatherNowBo>(p1.data, WeatherNowBo::class.java)
                        if (nowBo != null) {
                            binding.weatherIcon.visibility = View.VISIBLE
                            // Both views become visible together, though the temperature text is
                            // only filled in mode 1.
                            binding.temperature.visibility = View.VISIBLE
                            val iconRes = getPanelWeatherIcon(nowBo.icon)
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
                            // The non-null assertion on each hour's temp throws if any hour lacks
                            // one. A missing hourly list makes list null, so the text reads
                            // null~null°.
                            val list = boData.hourly?.let {
                                val transData = it.map { hourlyInfoBo ->
                                    hourlyInfoBo.temp!!.toInt()
                                }
                                getTemperatureRange(transData)
                            }
                            // For hourly temps whose range comes back with first 12 and second 20,
                            // the label reads 12~20°.
                            binding.temperature.text = StringBuilder().append(list?.first).append('~').append(list?.second).append('°').toString()
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
