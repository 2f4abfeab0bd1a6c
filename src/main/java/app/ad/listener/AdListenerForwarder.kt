/*
 * Adapts the listener callbacks inherited from NullCallback into one AdStatus lambda: each
 * override logs a message decoded at runtime and then passes the matching AdStatus constant to
 * callback. Callers therefore get one status per event, in the order the ad source fires them.
 */
package app.ad.listener

import text.decode.StringDecoder as oOO0o00O
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 监听器转发器，记录日志并将回调转为广告状态
 */
class AdListenerForwarder(
    private val callback : (adStatus: AdStatus) -> Unit
): NullCallback() {

    /**
     * This is a custom getter, so the logger is fetched from LogUtil on every access instead of
     * being stored once.
     */
    private val logger get() = LogUtil.getLogger(oOO0o00O.decode(byteArrayOf(), 111))

    override fun onLoadEnd() {
        logger.info(oOO0o00O.decode(byteArrayOf(), 146))
        callback(AdStatus.LOAD_END)
    }

    override fun onClick() {
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 84))
        callback(AdStatus.CLICK)
    }

    override fun onClose() {
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 144))
        callback(AdStatus.CLOSE)
    }

    override fun onError(errorExtra: String) {
        // Only this event carries detail. The error text is appended to the log line but not
        // passed on, so the callback just sees ERROR.
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 238) + errorExtra)
        callback(AdStatus.ERROR)
    }

    override fun onLoadSuccess() {
        logger.info(oOO0o00O.decode(byteArrayOf(), 170))
        callback(AdStatus.LOAD_SUCCESS)
    }

    override fun onNormal() {
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 35))
        callback(AdStatus.NORMAL)
    }

    override fun onReward() {
        logger.info(oOO0o00O.decode(byteArrayOf(), 106))
        callback(AdStatus.REWARD)
    }
}
