package com.common.core.framework.mvvm.livedata

import androidx.lifecycle.MutableLiveData
import common.live.setFromAnyThread

class ResultLiveData<T> : MutableLiveData<DataResult<T>>() {
    fun currentResult(): DataResult<T>? = value

    /** Sets the result at once on the main thread, else posts it there */
    fun updateResult(result: DataResult<T>) = setFromAnyThread(result)
}
