/*
 * Deletes the provider's items, totals the lastUsed value of each item whose deletion succeeds,
 * clears the held list, then puts the formatted total into a popup title and shows the popup.
 */
package app.news.popup

import android.graphics.Color
import app.base.common.core.shared.tools.CacheSettings
import app.base.common.core.shared.tools.NotificationFactory
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder

class ClearCacheJob(private val cache: SplashContentProvider) {
    // Deletes the listed items, then shows how much space was freed.
    fun run() {
        val items = cache.getItems()
        var freed = 0L
        // A null list skips the loop, so freed stays 0 and the popup still appears.
        items?.forEach {
            // Only successful deletions count: items of 300 and 200 where the second fails give
            // 300.
            if (CacheSettings.cacheStore.delete(it.subtitle))
                freed += it.lastUsed
        }
        cache.itemsHolder.set(null)
        
        val freedFormatted = CacheSettings.cacheStore.formatSize(freed)
        val builder = StringBuilder()
        BuilderDecoder.appendDecoded(byteArrayOf(), 134, builder, freedFormatted)
        val title = BuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 232, builder)
        
        cache.getApp().setChannel(StringDecoder.decode(byteArrayOf(), 196))
        cache.getApp().showPopup(
            NotificationFactory.create(
                title,
                arrayOf(freedFormatted),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 100))
            )
        )
    }
}
