package app.news.popup

import android.graphics.Color
import app.base.BaseComponent
import app.core.base.common.ui.text.HighlightText
import app.chat.store.ShortcutItem
import app.scanner.ApkScanner
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder as EncodedTextDecoder
import app.util2.DebugLog
import text.decode.StringDecoder

class InactiveAppNotifier(private val provider: SplashContentProvider) {

    suspend fun notifyInactive(): Boolean {
        val apks = ApkScanner.scanApks()
        val items = mutableListOf<ShortcutItem>()

        apks.forEach { apk ->
            val context = BaseComponent.baseAppComponent.context
            val isEnabled = try {
                context.packageManager.getApplicationInfo(apk.title, 0).enabled
            } catch (e: Exception) {
                false
            }

            val inactiveTime = System.currentTimeMillis() - apk.rank
            DebugLog.logWarning(
                StringDecoder.decode(byteArrayOf(), 161),
                EncodedTextDecoder.decode(byteArrayOf(), 19) + isEnabled + StringDecoder.decode(byteArrayOf(), 11) + inactiveTime
            )
            // keep enabled apps and those unused for more than three days
            if (isEnabled || inactiveTime > 259200000) {
                items.add(apk)
            }
        }

        provider.itemsRef.set(items.sortedByDescending { it.lastUsed }.toMutableList())
        val count = provider.getItems()?.size ?: 0
        val countText = count.toString()
        val builder = StringBuilder()
        StringDecryptor.appendDecoded(byteArrayOf(), 113, builder, countText)
        val message = StringDecryptor.finishDecoded(byteArrayOf(), 73, builder)
        provider.getNotifier().show(
            HighlightText.highlight(message, arrayOf(countText),
                Color.parseColor(EncodedTextDecoder.decode(byteArrayOf(), 126)))
        )
        return true
    }
}
