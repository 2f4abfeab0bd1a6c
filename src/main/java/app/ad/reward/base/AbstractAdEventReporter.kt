/*
 * Binds a reporter to one ad request and placement spec, and keys the parent reporter by the
 * spec's key. attachAd stores the native adapter and resets state. It then copies the adapter's
 * platform source and ecpm into the request and pushes the request's params onto the adapter's
 * ADParam as extra info. releaseAll resets state and releases the stored adapter. onResult and
 * reportError feed results into notifyResult.
 */
package app.ad.reward.base

import app.image.log.Logger as AdLogger
import ads.banner.DefaultAdSource
import ad.mediation.AdItem
import ad.mediation.AdRequest
import app.ad.container.NativeAdAdapter
import app.ad.config.helper.AdHelper
import ad.timeout.AdEventReporter
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import text.decode.StringDecoder

abstract class AbstractAdEventReporter(
    private val adConfig: AdRequest,
    private val adSpec: AdItem
) : AdEventReporter(adSpec.key), AdTask {

    companion object {
        init {
            // Runs the decoder once when the class is loaded.
            ByteStringDecoder.decode(byteArrayOf(), 14)
        }
    }

    /**
     * attachAd sets this, including to null when it gets null, and releaseAll releases whatever it
     * holds.
     */
    var adLoader: NativeAdAdapter? = null

    /**
     * Routed through getAdSpec so that a subclass override of it also changes the placement.
     */
    override fun getPlacement(): AdItem = getAdSpec()

    override fun attachAd(adapter: NativeAdAdapter?) {
        AdLogger.info(
            DefaultAdSource,
            ByteStringDecoder.decode(byteArrayOf(), 243),
            StringDecoder.decode(byteArrayOf(), 247) + adapter?.adId
        )
        adLoader = adapter
        // With a null adapter nothing below runs, so state is not reset and the request keeps its
        // previous source and flags.
        adapter?.run {
            this@AbstractAdEventReporter.resetState()
            val adParam = this.adParam
            // Read through the open getter, so an override decides which request receives the
            // copied source, ecpm and params.
            val adRequest = this@AbstractAdEventReporter.getAdConfig()
            // A null adParam skips the copy, although the reset above has already happened.
            adParam?.run {
                val source = AdHelper.toAdSource(platformName)
                adRequest.source = source
                adRequest.flags = this.ecpm
                // Each request param entry is written onto the ADParam, and a null params map
                // writes nothing.
                adRequest.params?.forEach { entry ->
                    this.setExtraInfo(entry.key, entry.value)
                }
            }
        }
    }

    fun releaseAll() {
        resetState()
        adLoader?.release()
    }

    override fun onResult(status: AdStatus, reason: String) {
        notifyResult(status, reason)
    }

    override fun reportError() {
        // Parent handling runs first, logging and notifying ERROR, and then this override logs and
        // notifies ERROR again with its own decoded reason.
        super.reportError()
        val error = StringDecoder.decode(byteArrayOf(), 182)
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 84))
            .append(describe())
        AdLogger.info(
            DefaultAdSource,
            logTag,
            BuilderDecoder.appendDecoded(byteArrayOf(), 247, builder)
        )
        notifyResult(AdStatus.ERROR, error)
    }

    open fun getAdConfig(): AdRequest = adConfig

    open fun getAdSpec(): AdItem = adSpec
}
