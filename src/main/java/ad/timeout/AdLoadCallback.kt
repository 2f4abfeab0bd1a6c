/*
 * Tracks one ad slot's load through the SDK load listener, logging each step under a per-slot tag
 * and updating status. Construction starts a countdown; if it fires first, onTimeout records
 * LOAD_FAILED then LOAD_END, while onLoadEnd records the end itself and cancels the countdown. An
 * allowed successful load is reported as shown and its adapter appended to a shared cache keyed by
 * the slot's cacheKey.
 */
package ad.timeout

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import com.sdk.ad.api.AdCallback
import com.sdk.ad.api.AdSdk
import ads.banner.DefaultAdSource
import app.ad.config.helper.AdHelper
import app.ad.cache.AdCache
import app.ad.container.NativeAdAdapter
import ad.mediation.AdItem

/**
 * 广告加载回调：记录加载过程并更新加载状态，超时后标记加载失败
 */
open class AdLoadCallback(
    private val adSlot: AdItem,
    /*广告加载超时时间 单位毫秒*/
    private val timeout: Long = 30 * 1000L
) : AdBase(), AdSdk.LoadListener {

    /**
     * Built once per instance from the slot key and a closing ']', so every log line here carries
     * the same slot label.
     */
    private val tag = BuilderDecoder.concat(
        StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 74)), adSlot.key, ']'
    )

    override fun onTimeout() {
        DefaultAdSource.instance.info(tag, ByteStringDecoder.decode(byteArrayOf(), 177))
        // Failure is recorded with its message before LOAD_END on the timeout path.
        updateStatusWithMessage(
            AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 140)
        )
        updateStatus(AdStatus.LOAD_END)
    }

    /**
     * Runs after the tag initializer, because Kotlin runs initializers in declaration order; the
     * default countdown is 30 * 1000 = 30000 ms.
     */
    init {
        startTimer(timeout)
    }

    override fun onLoadSuccess(param: ADParam?) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 16))
            .append(describe())
        DefaultAdSource.instance.info(tag, BuilderDecoder.appendDecoded(byteArrayOf(), 44, builder))
        // Caching is skipped for a null param or a rejected slot, yet LOAD_SUCCESS is still set
        // below.
        if (param != null && AdHelper.checkAdAllowed(adSlot)) {
            AdHelper.reportAdStatus(param, AdStatus.SHOW_SUCCESS)
            val adapter = NativeAdAdapter(adSlot, param)
            val cache = AdCache.AdShowHelper.getInstance()
            val key = adSlot.cacheKey
            // 按 key 缓存展示成功的广告
            var list = cache.cachedAds[key]
            // The first success for a key creates and stores its list; later successes append, so
            // repeated loads accumulate adapters.
            if (list == null) {
                list = ArrayList()
                cache.cachedAds[key] = list
            }
            list.add(adapter)
        }
        updateStatus(AdStatus.LOAD_SUCCESS)
    }

    open fun onLoadError(error: AdCallback) {
        DefaultAdSource.instance.info(
            tag, ByteStringDecoder.decode(byteArrayOf(), 99) + error.errorText()
        )
    }

    open fun onAdEvent() {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 250)).append(describe())
        DefaultAdSource.instance.info(tag, BuilderDecoder.appendDecoded(byteArrayOf(), 207, builder))
    }

    /**
     * Logs the param fields, or a fallback text when param is null; a null error appends the text
     * "null".
     */
    override fun onLoadFinished(param: ADParam?, error: AdCallback?) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 238))
        DefaultAdSource.instance.info(
            tag,
            builder.append(
                if (param == null) ByteStringDecoder.decode(byteArrayOf(), 122)
                else ByteStringDecoder.decode(byteArrayOf(), 79) + param.positionName +
                    StringDecoder.decode(byteArrayOf(), 183) + param.type +
                    ByteStringDecoder.decode(byteArrayOf(), 17) + param.strategyName +
                    StringDecoder.decode(byteArrayOf(), 181) + param.platformName +
                    StringDecoder.decode(byteArrayOf(), 15) + param.id +
                    StringDecoder.decode(byteArrayOf(), 170) + param.ecpm
            )
                .append(StringDecoder.decode(byteArrayOf(), 77))
                .append(error?.errorText()).toString()
        )
    }

    override fun onLoadEnd() {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 223)).append(describe())
        DefaultAdSource.instance.info(
            tag, BuilderDecoder.buildWithDecoded(byteArrayOf(), 169, builder)
        )

        // An end without a recorded load becomes LOAD_FAILED before LOAD_END.
        if (!isLoaded.get()) {
            updateStatus(AdStatus.LOAD_FAILED)
        }
        updateStatus(AdStatus.LOAD_END)

        // Cancelling stops a pending countdown from later posting a second LOAD_END.
        cancelTimer()
    }
}
