package common.live

import androidx.lifecycle.MutableLiveData

/** A [MutableLiveData] that may start with a value; [latest] is the value last set. */
open class LiveValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun latest(): T? = value

    fun post(newValue: T) = update(newValue)

    /** Sets the value from any thread. */
    fun update(newValue: T) = setFromAnyThread(newValue)
}

/** Sets the value at once on the main thread, else posts it there. */
fun <T> MutableLiveData<T>.setFromAnyThread(newValue: T) {
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) value = newValue else postValue(newValue)
}
