package com.weather.app.core.data.model.weather.bean

import app.data.remote.api.model.DayWeather

/** The weather of the current city: now, the next hours and the coming days. */
class WeatherInfo(var cityName: String = "") {
    var temperature: String? = null
    var wind: String? = null
    var hourly: List<DayWeather>? = null
    var days: List<DayWeather>? = null
}
