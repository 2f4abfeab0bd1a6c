package com.common.core.framework.mvvm.livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class ResultLiveData<T> : MutableLiveData<DataResult<T>>() {
    fun currentResult(): DataResult<T>? = value

    /** Sets the result at once on the main thread, else posts it there */
    fun updateResult(result: DataResult<T>) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = result else postValue(result)
    }
}
