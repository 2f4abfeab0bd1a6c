package app.data.city

import androidx.lifecycle.MutableLiveData
import app.data.remote.api.model.CityInfo

/** The city the phone was last located in. */
object CityRepository {
    val locationCity = MutableLiveData<CityInfo>()

    fun updateLocationCity(city: CityInfo) {
        locationCity.postValue(city)
    }
}
