/*
 * Handles the ad SDK's lifecycle statuses, source names and item checks. reportAdStatus logs every
 * status it receives, but it changes the ADParam only for load success, show success and close.
 * toAdSource compares a lowercased source name against decoded labels, and it returns UNKNOWN for
 * a null name or a name that matches none of them. checkAdAllowed asks the ConfigBuilder singleton
 * for its item state and lets that state decide.
 */
package app.ad.config.helper

import ads.banner.DefaultAdSource
import ad.mediation.AdItem
import ads.banner.ConfigBuilder
import app.image.log.Logger as AdLogger
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import java.util.Locale

object AdHelper {
    init {
        // Runs the decoder once when the class is loaded; the result is discarded.
        ByteStringDecoder.decode(byteArrayOf(), 204)
    }

    @JvmStatic
    fun reportAdStatus(
        param: ADParam,
        status: AdStatus
    ) {
        AdLogger.info(
            DefaultAdSource.instance, ByteStringDecoder.decode(byteArrayOf(), 132),
            ByteStringDecoder.decode(byteArrayOf(), 67) + status
        )
        when (status) {
            AdStatus.LOAD_SUCCESS -> {
                param.setStatusLoadSuccess()
            }

            AdStatus.SHOW_SUCCESS -> param.setStatusOpened()

            AdStatus.CLOSE -> param.setStatusClosed()
            else -> {}
        }
    }

    @JvmStatic
    fun toAdSource(source: String?): AdSource {
        // Locale.ROOT makes the lowercasing the same on every device. Under a Turkish locale, for
        // example, "I" would otherwise become a dotless ı and fail to match.
        return when (source?.lowercase(Locale.ROOT)) {
            ByteStringDecoder.decode(byteArrayOf(), 187) -> AdSource.GDT
            ByteStringDecoder.decode(byteArrayOf(), 1) -> AdSource.ADMOB
            ByteStringDecoder.decode(byteArrayOf(), 181) -> AdSource.MTG
            StringDecoder.decode(byteArrayOf(), 27) -> AdSource.TOPON
            ByteStringDecoder.decode(byteArrayOf(), 35) -> AdSource.MI
            StringDecoder.decode(byteArrayOf(), 188) -> AdSource.VIVO
            StringDecoder.decode(byteArrayOf(), 132) -> AdSource.BAIDU
            ByteStringDecoder.decode(byteArrayOf(), 83) -> AdSource.IRONS
            StringDecoder.decode(byteArrayOf(), 221) -> AdSource.SIGMOB
            StringDecoder.decode(byteArrayOf(), 236) -> AdSource.OPPO
            ByteStringDecoder.decode(byteArrayOf(), 144) -> AdSource.HEAD_LINE
            ByteStringDecoder.decode(byteArrayOf(), 10) -> AdSource.M_JUHE
            ByteStringDecoder.decode(byteArrayOf(), 176) -> AdSource.KUAISHOU
            else -> AdSource.UNKNOWN
        }
    }

    @JvmStatic
    fun checkAdAllowed(item: AdItem): Boolean {
        val currentState =
            ConfigBuilder.getInstance().getItemState()
        // When no item state has been published, every item is refused.
        if (currentState != null) {
            return currentState.hasType(item)
        }
        return false
    }
}
