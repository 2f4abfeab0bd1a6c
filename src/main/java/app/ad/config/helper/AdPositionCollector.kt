/*
 * Converts an ADConfig position list into an AdSourceList. Each position becomes an AdItem built
 * from its id, type and priority, and the number of items is logged.
 */
package app.ad.config.helper

import ads.banner.DefaultAdSource
import ad.mediation.AdItem
import ad.mediation.AdSourceList
import app.image.log.Logger as AdLogger
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import com.vimedia.core.kinetic.config.ADConfig

class AdPositionCollector(private val positions: ADConfig.ADPositionList) {
    suspend fun collect(): AdSourceList {
        val result = mutableListOf<AdItem>()
        (positions.forEach {
            // A position is skipped if any one of the three fields is null, so the input can hold
            // more positions than the result has items. Five positions with one null type give
            // four items.
            val id = it.oOoOOooo ?: return@forEach;
            val type = it.type ?: return@forEach
            val priority = it.oooo0O ?: return@forEach
            result += AdItem(id, type, priority)
        })
        AdLogger.info(DefaultAdSource.instance, ByteStringDecoder.decode(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 206) + result.size + "")
        return AdSourceList(result)
    }
}
