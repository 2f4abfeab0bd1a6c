/*
 * Fills one WeatherInfo held by the builder, step by step. Each build call returns that same
 * object, so a result from an earlier call also shows the fields that later calls set.
 */
package app.weather.builder

import app.data.remote.api.model.DialogHelper
import app.data.remote.api.model.FifteenDaysWeatherData
import app.data.remote.api.model.HourlyWeatherData
import com.weather.app.core.data.model.weather.bean.WeatherInfo

/** Builds one [WeatherInfo] from the real-time weather and the hourly and daily forecasts. */
class WeatherBuilder {
    private val info = WeatherInfo()

    fun buildRealTime(real: DialogHelper): WeatherInfo = info.apply {
        cityName = real.cityName
        temperature = real.temperature
        wind = real.wind
    }

    fun addHourly(hourly: HourlyWeatherData) {
        // Returns nothing: the hours can be read from the info that either build call hands back.
        info.hourly = hourly.hours
    }

    fun buildFifteenDays(fifteen: FifteenDaysWeatherData): WeatherInfo = info.apply { days = fifteen.days }
}
