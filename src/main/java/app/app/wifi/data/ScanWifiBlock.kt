package app.app.wifi.data

import app.progress.scope.WifiUtil
import app.wifi.data.WifiRepository
import kotlinx.coroutines.CoroutineScope

/** Turns Wi-Fi on or off as a coroutine block, the hotspot closed first (as the repository's SetWifiAbleContinuation does). */
class ScanWifiBlock(private val repository: WifiRepository, private val enable: Boolean) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        if (!repository.closeHotSharing()) false else WifiUtil.setWifiEnabled2(enable)
}
