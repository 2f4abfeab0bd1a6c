package com.tz.gg.zz.lock

import androidx.lifecycle.MutableLiveData
import common.live.setFromAnyThread

/** The lock screen's battery watch: the status receiver's charge status goes to [batteryLevel]. */
class BatteryStatusWatcher {

    val batteryLevel = BatteryLevel()

    /** The last charge status reported. */
    class BatteryLevel {
        val status = MutableLiveData<Int>()

        fun onStatus(value: Int) = status.setFromAnyThread(value)
    }
}
