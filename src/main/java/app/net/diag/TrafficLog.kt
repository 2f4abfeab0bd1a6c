package app.net.diag

import app.ads.sdk.common.log.util.AdLogger

object TrafficLog{
    @JvmField
    val logger = AdLogger.create(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 149))
    fun logInfo(tag: String, msg: String){
        logger.info("$tag $msg")
    }
    fun logWarning(tag: String, msg: String){
        logger.warning("$tag $msg")
    }
}
