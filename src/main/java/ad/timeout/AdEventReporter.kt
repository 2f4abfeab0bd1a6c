/*
 * Turns ad SDK callbacks for one placement into logged status changes. Each handler builds a
 * message from decoded text plus describe() and logs it under logTag. Most handlers then pass a
 * status to the inherited reportStatus. close and reportError instead go through notifyResult with
 * a reason. The two failure handlers report SHOW_FAILED only while the inherited cachedAd flag
 * reads false.
 */
package ad.timeout

import app.image.log.Logger as AdLogger
import ads.banner.DefaultAdSource
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.sdk.api.callback.AdCallback
import app.sdk.api.callback.listener.AdSdk
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import text.decode.StringDecoder

open class AdEventReporter(
    val posId: String
) : BaseAdReporter(), AdSdk {
    /**
     * The tag is a decoded prefix followed directly by posId and a closing bracket, so every log
     * line from this reporter carries its placement id.
     */
    val logTag = "${ByteStringDecoder.decode(byteArrayOf(), 122)}$posId]"

    /**
     * Unlike onClose, which calls reportStatus, this path goes through notifyResult with a reason,
     * and callers that omit reason get a decoded default.
     */
    open fun close(reason: String = ByteStringDecoder.decode(byteArrayOf(), 153)) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 12))
            .append(describe())
        // The message is the builder (decoded prefix plus describe()) passed through
        // appendDecoded, whose result becomes the logged text.
        AdLogger.info(
            DefaultAdSource,
            logTag,
            BuilderDecoder.appendDecoded(byteArrayOf(), 1, builder)
        )
        notifyResult(AdStatus.CLOSE, reason)
    }

    override fun onReward(param: ADParam?) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 248))
            .append(describe())
        AdLogger.info(
            DefaultAdSource,
            logTag,
            BuilderDecoder.appendDecoded(byteArrayOf(), 204, builder)
        )
        reportStatus(AdStatus.REWARD)
    }

    override fun onClick(param: ADParam?) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 203))
            .append(describe())
        // Other callbacks pass the builder to finishDecoded rather than appendDecoded, and its
        // result becomes the logged text.
        AdLogger.info(
            DefaultAdSource,
            logTag,
            BuilderDecoder.finishDecoded(byteArrayOf(), 209, builder)
        )
        reportStatus(AdStatus.CLICK)
    }

    override fun onShowSuccess(param: ADParam?) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 86))
            .append(describe())
        AdLogger.info(
            DefaultAdSource,
            logTag,
            BuilderDecoder.finishDecoded(byteArrayOf(), 101, builder)
        )
        reportStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onClose(param: ADParam?) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 73))
            .append(describe())
        AdLogger.info(
            DefaultAdSource,
            logTag,
            BuilderDecoder.finishDecoded(byteArrayOf(), 250, builder)
        )
        reportStatus(AdStatus.CLOSE)
    }

    override fun onShowFailed(param: ADParam?, adError: AdCallback?) {
        // When adError is null, the safe call yields null and string templating writes the text
        // null into the message.
        AdLogger.info(
            DefaultAdSource,
            logTag,
            "${StringDecoder.decode(byteArrayOf(), 88)}${describe()}${
                StringDecoder.decode(
                    byteArrayOf(),
                    161
                )
            }${adError?.errorMessage()}"
        )
        // A failed show is reported only while cachedAd reads false, so a failure with a cached ad
        // is logged but produces no SHOW_FAILED status.
        if (!cachedAd.get()) {
            reportStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun reportError() {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 64))
            .append(describe())
        AdLogger.info(
            DefaultAdSource,
            logTag,
            BuilderDecoder.finishDecoded(byteArrayOf(), 228, builder)
        )
        // The error goes through notifyResult with a decoded reason, the same channel close uses,
        // not reportStatus.
        notifyResult(AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 184))
    }

    /**
     * This is not an override, and unlike onShowFailed it takes a non-null error, so errorMessage
     * is always called.
     */
    fun onAdFailed(error: AdCallback) {
        AdLogger.info(
            DefaultAdSource,
            logTag,
            "${ByteStringDecoder.decode(byteArrayOf(), 144)}${describe()}${
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    70
                )
            }${error.errorMessage()}"
        )
        if (!cachedAd.get()) {
            reportStatus(AdStatus.SHOW_FAILED)
        }
    }
}
