/*
 * Switches Wi-Fi on or off only after the repository shuts down any hotspot; otherwise returns
 * false.
 */
package app.wifi.data

import app.progress.scope.WifiUtil

internal class SetWifiAbleContinuation(private val repository: WifiRepository, private val enable: Boolean) {

    suspend fun invoke(): Boolean = if (!repository.closeHotSharing())
        false
    else WifiUtil.setWifiEnabled2(enable)
}
