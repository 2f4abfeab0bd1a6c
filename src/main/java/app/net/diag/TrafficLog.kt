package app.net.diag

import text.decode.StringDecoder
import app.ads.sdk.common.log.util.AdLogger

object TrafficLog{
    @JvmField
    val logger = AdLogger.create(StringDecoder.decode(byteArrayOf(), 149))
    fun logInfo(tag: String, msg: String){
        logger.info("$tag $msg")
    }
    fun logWarning(tag: String, msg: String){
        logger.warning("$tag $msg")
    }
}
