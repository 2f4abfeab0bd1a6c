/*
 * Merges real-time, hourly and fifteen-day weather for RxJava as a Function3. One WeatherBuilder
 * builds the real-time object, adds the hourly data and builds the fifteen-day data. The real-time
 * object then takes its temperature and wind from the first forecast day.
 */
package app.weather.work

import app.data.remote.api.model.DialogHelper
import app.data.remote.api.model.HourlyWeatherData
import app.data.remote.api.model.FifteenDaysWeatherData
import app.weather.builder.WeatherBuilder
import io.reactivex.rxjava3.functions.Function3

object WeatherDataCombiner : Function3<DialogHelper, HourlyWeatherData, FifteenDaysWeatherData, Any> {


    override fun apply(real: DialogHelper, hourly: HourlyWeatherData, fifteen: FifteenDaysWeatherData): Any {
        return WeatherBuilder().run {
            val ret = buildRealTime(real)
            addHourly(hourly)
            val tmp = buildFifteenDays(fifteen)
            // Take temperature and wind from the first forecast day
            tmp.days?.takeIf { it.isNotEmpty() }?.let {
                ret.temperature = it[0].temperature
                ret.wind = it[0].wind
            }
            ret
        }
    }
}
