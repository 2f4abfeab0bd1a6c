/*
 * Turns a JSON string into a Timestamp through the app-wide Gson instance and the given type,
 * resetting it to the current time when DateUtil reports a different day. Failures are logged, and
 * the call then returns null or whatever value was already parsed.
 */
package app.util.time

import app.base.BaseComponent
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.ui.anim.coin.DateUtil
import java.util.function.Function
import java.lang.reflect.Type

class JsonParser<T, R>(@JvmField val source: String, @JvmField val type: Type?) :
    Function<String?, Timestamp?> {
    override fun apply(s: String?): Timestamp? {
        var timestamp: Timestamp? = null
        try {
            // Null or empty input logs an error naming source and returns null before Gson is
            // called.
            if (s == null || s.length == 0) {
                LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 13))
                    .error("${StringDecoder.decode(byteArrayOf(), 83)}$source${ByteStringDecoder.decode(byteArrayOf(), 101)}")
                return null
            }
            timestamp = BaseComponent.baseAppComponent.gson().fromJson(s, type)
            // When DateUtil reports a different day, refresh replaces the parsed millis with the
            // current time.
            if (DateUtil.isDifferentDay(timestamp?.millis) && timestamp != null) {
                timestamp.refresh()
            }
            LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 13))
                .info("${ByteStringDecoder.decode(byteArrayOf(), 250)}${if (timestamp != null) timestamp.javaClass.simpleName else ByteStringDecoder.decode(byteArrayOf(), 206)}${StringDecoder.decode(byteArrayOf(), 213)}${timestamp?.millis}")
            LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 13))
                .debug("${StringDecoder.decode(byteArrayOf(), 27)}${timestamp?.toString()}")
        } catch (e: Exception) {
            // The exception is swallowed, so timestamp stays null unless parsing had already
            // succeeded before the failure.
            LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 13)).error(ByteStringDecoder.decode(byteArrayOf(), 12) + e.message)
        }
        return timestamp
    }
}
