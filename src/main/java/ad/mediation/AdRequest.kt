/*
 * Describes one ad load request for a unit id: optional screen and renderer references, retry
 * bookkeeping and a lazily built string map. Only unitId, callback, fallback, timestamp and
 * attempts define equality and hashing. Flags, priority, params, parent, timeout and source are
 * extra mutable state that both leave out.
 */
package ad.mediation

import ads.banner.render.ViewRenderer as App
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import support.observe.ScreenInfo
import text.decode.StringDecoder

class AdRequest(
    val unitId: String,
    var callback: ScreenInfo? = null,
    @JvmField var fallback: App? = null,
    var timestamp: Long = 0,
    var attempts: Int = 0
) {

    var flags: Int = 0

    val advertId: String get() = unitId
    var priority = 0

    var params: HashMap<String, String>? = null
    fun putParams(key: String, value: String) {
        // The map is created on first use, so params stays null until putParams is called.
        if (params == null) {
            params = HashMap()
        }
        // Entries are stored under decoded constant keys, not under the arguments, so a later call
        // overwrites the earlier pair instead of adding to it.
        params?.put(StringDecoder.decode(byteArrayOf(), 19), key)
        params?.put(ByteStringDecoder.decode(byteArrayOf(), 249), value)
    }


    /** The ad's title and type, as the full-screen page's set-up (ads.banner.AdDeeplinkHandler) names [putParams]. */
    fun setType(title: String, adType: String) = putParams(title, adType)

    var parent: App? = null
    var timeout = 0
    var source = AdSource.UNKNOWN
    override fun toString(): String {
        // Callback and fallback show up only as true or false for whether they are present, and
        // appendIntAndBuild appends flags last.
        return BuilderDecoder.appendIntAndBuild(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 229))
                .append(unitId)
                .append(StringDecoder.decode(byteArrayOf(), 203))
                .append(callback != null)
                .append(StringDecoder.decode(byteArrayOf(), 6))
                .append(fallback != null)
                .append(StringDecoder.decode(byteArrayOf(), 212))
                .append(timestamp)
                .append(StringDecoder.decode(byteArrayOf(), 133))
                .append(attempts)
                .append(ByteStringDecoder.decode(byteArrayOf(), 115))
                .append(source)
                .append(StringDecoder.decode(byteArrayOf(), 71)),
            flags,
            ')',
        )
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false
        if (unitId != other.unitId) return false
        if (callback != other.callback) return false
        if (fallback != other.fallback) return false
        if (timestamp != other.timestamp) return false
        if (attempts != other.attempts) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: with unitId hash h, both references null, timestamp 0 and attempts 2, the
        // result is 923521·h + 2, which is 31^4·h + 2. Timestamp and attempts are var, so changing
        // them while the request sits in a hash-based collection breaks lookup.
        var result = unitId.hashCode()
        result = 31 * result + (callback?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + (timestamp.hashCode())
        result = 31 * result + attempts
        return result
    }


}
