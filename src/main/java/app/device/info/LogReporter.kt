/*
 * Writes LinkTracker messages and events as debug log lines.
 */
package app.device.info

import app.image.log.Logger as LogUtil
import app.link.router.LinkTracker
import text.decode.StringDecoder as StringAppender
import text.decode.StringDecoder

/**
 * 将日志信息拼接为单一文本字符串后输出到日志
 */
class LogReporter : LinkTracker {
    override fun logInfo(message: String) {
        logger.debug(StringDecoder.decode(byteArrayOf(), 213) + message)
    }

    override fun logEvent(type: String, data: Map<String, String>) {
        val log = logger
        val builder = StringBuilder()
        // The builder goes to appendDecoded with type, then gets a decoded part, the map's
        // toString and ']'.
        StringAppender.appendDecoded(byteArrayOf(), 31, builder, type)
        log.debug(builder.append(StringDecoder.decode(byteArrayOf(), 160)).append(data).append(']').toString())
    }

    val logger: LogUtil.AdLogger
        get() = LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 79))
}
