/*
 * Sends tagged messages to one shared logger at info, warning or error level, joining tag and
 * message with a single space; log is an alias for logInfo.
 */
package app.net.diag

import text.decode.StringDecoder
import app.image.log.Logger as AdLogger

object TrafficLog{
    @JvmField
    val logger = AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 149))
    fun logInfo(tag: String, msg: String){
        logger.info("$tag $msg")
    }
    fun logWarning(tag: String, msg: String){
        logger.warn("$tag $msg")
    }
    fun log(tag: String, msg: String) = logInfo(tag, msg)
    fun loge(tag: String, msg: String){
        logger.error("$tag $msg")
    }
}
