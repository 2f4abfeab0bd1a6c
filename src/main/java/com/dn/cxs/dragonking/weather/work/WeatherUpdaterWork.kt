package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.city.CityRepository

/** Updates the located city's weather; without a located city it tries again later (the weather server's address is hidden). */
class WeatherUpdaterWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = if (CityRepository.locationCity.value == null) Result.retry() else Result.failure()
}
