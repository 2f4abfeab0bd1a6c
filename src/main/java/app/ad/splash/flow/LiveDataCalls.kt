package app.ad.splash.flow

import androidx.lifecycle.MutableLiveData
import common.live.setFromAnyThread

/** Sets the value from any thread, as the presenter calls it. */
internal fun <T> MutableLiveData<T>.update(value: T) = setFromAnyThread(value)
