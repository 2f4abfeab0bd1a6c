package app.notify.ui

import app.image.log.Logger as LogUtil
import text.decode.StringDecoder

/**
 * 日志工具类，集中管理日志输出。
 */
object DebugLogger {

    private val logger: LogUtil.AdLogger = LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 186))

    /**
     * 以空格拼接后输出日志。
     *
     * @param tag 日志 TAG
     * @param msg 日志消息
     */
    fun log(tag: String, msg: String) {
        logger.log("$tag $msg")
    }
}
