/*
 * Asks the system connectivity service afresh on each read whether the active network is
 * connected, giving false when there is none; the other two properties only repeat that check.
 */
package com.mc.cpyr.lib_common.network

import android.content.Context
import android.net.ConnectivityManager
import app.base.BaseComponent

/** Whether the phone has a connected network now. */
object NetworkMonitor {
    val isAvailable: Boolean
        get() {
            val cm = BaseComponent.baseAppComponent.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            return cm.activeNetworkInfo?.isConnected == true
        }

    val networkAvailable: Boolean get() = isAvailable
    val isConnected: Boolean get() = isAvailable
}
