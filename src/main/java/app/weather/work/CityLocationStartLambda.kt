/*
 * Saves the located city through CityRepository, then starts the AdPresenter service with an
 * explicit Intent whose action is set from progress.
 */
package app.weather.work

import android.content.Context
import android.content.Intent
import com.dn.cxs.dragonking.weather.work.CityLocationUpdateWork
import app.weather.service.AdPresenter
import app.data.remote.api.model.CityInfo
import app.data.city.CityRepository

// Stores the new city, then starts the service
internal fun startCityLocationWork(worker: CityLocationUpdateWork, context: Context, cityInfo: CityInfo) {
    CityRepository.updateLocationCity(cityInfo)

    val progress = ""
    context.startService(Intent(context, AdPresenter::class.java).apply {
        action = progress
    })
}
