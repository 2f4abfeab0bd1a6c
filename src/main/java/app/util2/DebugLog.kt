/*
 * Forwards info, warning and debug messages to one shared logger, joining the first argument and
 * the message with a single space.
 */
package app.util2

import app.image.log.Logger as LogUtil
import text.decode.StringDecoder

object DebugLog {

    @JvmStatic
    fun logInfo(level: String, message: String) {
        logger.info("$level $message")
    }

    @JvmStatic
    fun logWarning(level: String, message: String) {
        logger.warn("$level $message")
    }

    @JvmStatic
    fun d(tag: String, message: String) = logger.debug("$tag $message")

    /**
     * Created once when DebugLog initializes, so every call shares this logger.
     */
    @JvmField
    val logger: LogUtil.AdLogger = LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 50))
}
