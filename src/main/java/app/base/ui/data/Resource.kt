package app.base.ui.data

import androidx.lifecycle.MutableLiveData

/** A load state with its data: loading, success or error (with a message). */
sealed class Resource<T>(val data: T?, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
    class Loading<T>(data: T? = null) : Resource<T>(data)

    val isSuccess: Boolean get() = this is Success
    val isLoading: Boolean get() = this is Loading
    val isError: Boolean get() = this is Error
}

/** LiveData of a [Resource]. */
open class ResourceLiveData<T> : MutableLiveData<Resource<T>>()
