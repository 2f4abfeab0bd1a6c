package app.wifi.data

import android.os.Build
import android.provider.Settings
import app.base.BaseComponent as App
import app.data.model.impl.WifiDataImpl
import app.notify.ui.DebugLogger
import text.decode.StringDecoder as ByteStringDecoder
import app.wifi.hotspot.HotspotManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import text.decode.StringDecoder

internal class WifiRepository {

    @JvmField
    val component: WifiDataImpl = WifiDataImpl.instance()

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 169)
        }
    }

    suspend fun closeHotSharing(): Boolean = if (HotspotManager.getState() != 0) {
        val canWrite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(App.baseAppComponent.context())
        } else {
            true
        }
        if (!canWrite) {
            DebugLogger.log(
                ByteStringDecoder.decode(byteArrayOf(), 204),
                ByteStringDecoder.decode(byteArrayOf(), 130)
            )
            false
        } else {
            HotspotManager.createController()
                .close(ByteStringDecoder.decode(byteArrayOf(), 15))
            HotspotManager.getController().release()
            // Poll every 100 ms until the hotspot reports state 0 (closed)
            withTimeout(3000) {
                repeat(1000) {
                    DebugLogger.log(
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            2
                        ), StringDecoder.decode(byteArrayOf(), 234) + HotspotManager.getState()
                    )
                    if (HotspotManager.getState() == 0) return@withTimeout true
                    delay(100)
                }
                false
            }
        }
    } else
        true
}
