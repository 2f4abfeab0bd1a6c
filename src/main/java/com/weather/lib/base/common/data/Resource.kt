package com.weather.lib.base.common.data

/** A value being loaded, or loaded. */
sealed class Resource<T>(val data: T?) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
}
