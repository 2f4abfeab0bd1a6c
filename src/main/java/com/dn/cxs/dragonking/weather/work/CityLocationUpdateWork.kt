/*
 * Background work that reverse-geocodes the first cached location from the enabled providers and
 * passes its locality and postal code to startCityLocationWork. Any missing piece returns retry,
 * so WorkManager runs it again later.
 */
package com.dn.cxs.dragonking.weather.work

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.remote.api.model.CityInfo
import app.weather.work.startCityLocationWork

/** Finds the city of the last known location and makes it the located city; with no location it tries again later. */
class CityLocationUpdateWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    @SuppressLint("MissingPermission")
    override fun doWork(): Result {
        val manager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            // Takes the first enabled provider that has a cached fix. No fresh fix is requested.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.firstOrNull()
        } catch (e: SecurityException) {
            null
        } ?: return Result.retry()
        val address = try {
            Geocoder(applicationContext).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        } ?: return Result.retry()
        // An address without a locality retries, and a missing postal code becomes an empty
        // string.
        startCityLocationWork(this, applicationContext, CityInfo(address.locality ?: return Result.retry(), address.postalCode ?: ""))
        return Result.success()
    }
}
