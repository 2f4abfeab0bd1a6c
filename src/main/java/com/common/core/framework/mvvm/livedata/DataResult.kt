package com.common.core.framework.mvvm.livedata

/** A value held by a [ResultLiveData]: the initial one, or a result */
sealed class DataResult<out T>(val data: T?) {
    class Initial<out T>(data: T? = null) : DataResult<T>(data)
    class Success<out T>(data: T) : DataResult<T>(data)
}
