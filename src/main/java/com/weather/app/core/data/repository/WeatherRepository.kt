package com.weather.app.core.data.repository

import androidx.lifecycle.MutableLiveData
import com.weather.app.core.data.model.weather.bean.WeatherInfo
import app.base.ui.data.Resource

/** The weather of the current city, as the last update left it. */
object WeatherRepository {
    val weatherLiveData = MutableLiveData<Resource<WeatherInfo>>()
}
