/*
 * Builds the home screen state from a sync store, and shuts down an active hotspot before Wi-Fi is
 * switched. loadHomeState gathers three item groups, sets each item's retries from a backoff
 * computed from its type, and adds the days since install. closeHotSharing stops the hotspot only
 * when its state is nonzero and settings can be written, then polls until it closes or three
 * seconds pass.
 */
package app.wifi.data

import android.os.Build
import android.provider.Settings
import app.base.BaseComponent as App
import app.content.keys.HomeUiState
import app.data.model.impl.WifiDataImpl
import app.home.impl.HomeDataImpl
import app.notify.ui.DebugLogger
import text.decode.StringDecoder as ByteStringDecoder
import app.sync.store.SyncStore
import app.wifi.hotspot.HotspotManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import text.decode.StringDecoder

class WifiRepository(val syncStore: SyncStore = HomeDataImpl()) {

    @JvmField
    val component: WifiDataImpl = WifiDataImpl.instance()
    /**
     * Returns the same object as component, not a separate instance.
     */
    val dialogHelper: WifiDataImpl get() = component

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 169)
        }
    }

    /** 首页数据: 各组功能项 (图标按 type 取), 以及安装至今的天数 */
    suspend fun loadHomeState(): HomeUiState {
        // The three groups are combined only to stamp retries; each is still passed to HomeUiState
        // on its own.
        val feeds = syncStore.loadDirty()
        val tabs = syncStore.loadConflicts()
        val recommendations = syncStore.loadDeleted()
        (feeds + tabs + recommendations).forEach { it.retries = syncStore.computeBackoff(it.type) }
        val context = App.baseAppComponent.context()
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        // Integer division counts the install day as day 1. For example, 30 hours after install
        // gives 108,000,000 / 86,400,000 = 1, plus 1 = 2.
        val days = ((System.currentTimeMillis() - installed) / 86_400_000L).toInt() + 1
        return HomeUiState(syncStore.loadUpdates(), feeds, tabs, recommendations, syncStore.loadPending(), days)
    }

    /**
     * A state of 0 means already closed, so the method returns true without doing anything.
     */
    suspend fun closeHotSharing(): Boolean = if (HotspotManager.getState() != 0) {
        // Settings.System.canWrite exists only from API 23. Before that, write access is treated
        // as granted.
        val canWrite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(App.baseAppComponent.context())
        } else {
            true
        }
        // Without write permission, the hotspot is left running and the caller gets false.
        if (!canWrite) {
            DebugLogger.log(
                ByteStringDecoder.decode(byteArrayOf(), 204),
                ByteStringDecoder.decode(byteArrayOf(), 130)
            )
            false
        } else {
            HotspotManager.logger()
                .info(ByteStringDecoder.decode(byteArrayOf(), 15))
            HotspotManager.controller.stop()
            // Poll every 100 ms until the hotspot reports state 0 (closed)
            withTimeoutOrNull(3000) {
                // The 3000 ms timeout, not the 1000 repeats, limits the loop to about 30 checks.
                repeat(1000) {
                    DebugLogger.log(
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            2
                        ), StringDecoder.decode(byteArrayOf(), 234) + HotspotManager.getState()
                    )
                    if (HotspotManager.getState() == 0) return@withTimeoutOrNull true
                    delay(100)
                }
                // If the timeout expires, the block returns null, and the elvis operator turns
                // that into false.
                false
            } ?: false
        }
    } else
        true
}
