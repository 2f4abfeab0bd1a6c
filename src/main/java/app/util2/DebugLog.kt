package app.util2

import core.logging.LogUtil
import text.decode.StringDecoder

object DebugLog {

    @JvmStatic
    fun logInfo(level: String, message: String) {
        logger.info("$level $message")
    }

    @JvmStatic
    fun logWarning(level: String, message: String) {
        logger.warning("$level $message")
    }

    @JvmField
    val logger: LogUtil.AdLogger = LogUtil.create(StringDecoder.decode(byteArrayOf(), 50))
}
