package app.base.fragment

import androidx.lifecycle.MutableLiveData

// LiveData's posting setter under the names the callers use; safe from any thread.
fun <T> MutableLiveData<T>.oOooo0OO(value: T) = postValue(value)

fun <T> MutableLiveData<T>.oooOoOOO(value: T) = postValue(value)
