/*
 * Sends tagged messages at info, warn or error level through one shared logger, joining tag and
 * message with a space; the short names i and fi both forward to logInfo.
 */
package app.logging

import text.decode.StringDecoder as ByteStringDecoder
import app.image.log.Logger as LogUtil

object Logger {
    @JvmField
    val log = LogUtil.getLogger(ByteStringDecoder.decode(byteArrayOf(), 106))

    @JvmStatic
    fun logInfo(STRINGS: String, message: String) {
        // A tag "Tabs" with message "ready" is logged as "Tabs ready".
        log.info("$STRINGS $message")
    }

    @JvmStatic
    fun i(STRINGS: String, message: String) = logInfo(STRINGS, message)

    @JvmStatic
    fun fi(STRINGS: String, message: String) = logInfo(STRINGS, message)

    @JvmStatic
    fun logWarn(STRINGS: String, message: String) {
        log.warn("$STRINGS $message")
    }

    @JvmStatic
    fun logError(STRINGS: String, message: String) {
        log.error("$STRINGS $message")
    }
}
