package app.progress.scope

import text.decode.StringDecoder as EncodedTextDecoder
import app.image.log.Logger as LogUtil

object LogHelper {

    val logger: LogUtil.AdLogger

    init {
        logger = LogUtil.getLogger(EncodedTextDecoder.decode(byteArrayOf(), 116))
    }

    /**
     * 记录信息日志的函数。
     * @param tag 日志的标签。
     * @param message 日志消息。
     */
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    /**
     * 记录错误日志的函数。
     * @param tag 日志的标签。
     * @param message 日志消息。
     */
    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }
}
