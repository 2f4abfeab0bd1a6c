/*
 * Process-wide store of loaded native ads and their feed presenters, keyed by an ad item's value.
 * getAdItems turns a configured name list into ordered ad sources. findReadyAd picks the best
 * unlocked cached adapter by ecpm, or else wraps a ready parameter from ADManager. canShow says
 * whether an item can be shown and prunes discarded adapters on the way. In both methods,
 * AdHelper.checkAdAllowed decides whether the cache is consulted at all.
 */
package app.ad.cache

import app.sdk.ad.bridge.AdSdk
import text.decode.StringDecoder
import text.decode.StringDecoder as StringDecryptor
import ads.banner.ConfigBuilder
import ads.banner.DefaultAdSource
import ad.mediation.AdItem
import ad.mediation.AdSourceList
import app.ad.config.helper.AdHelper
import app.ad.container.NativeAdAdapter
import app.ad.mediation.feed.container.AdPresenter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager

class AdCache {
    companion object AdShowHelper {
        /**
         * lazy builds the single instance on first access, with synchronized initialization by
         * default.
         */
        val instance: AdCache by lazy { AdCache() }

        /**
         * Java callers see this as cache(); it returns the same instance as the property.
         */
        @JvmName("cache")
        fun getInstance(): AdCache = instance

        init {
            StringDecoder.decode(byteArrayOf(), 234)
        }
    }

    /**
     * A key can hold several adapters; findReadyAd ranks them by ecpm and canShow removes
     * discarded ones.
     */
    val cachedAds: MutableMap<String, MutableList<NativeAdAdapter>> = mutableMapOf()

    /** The feed ads' presenters by their ad's cache key; a shown one leaves its list. */
    val presenterMap: MutableMap<String, MutableList<AdPresenter>> = mutableMapOf()

    fun findItems(sourceList: AdSourceList, kind: Int): List<AdItem>? = getAdItems(sourceList, kind)

    fun isCached(item: AdItem): Boolean = canShow(item)

    fun isAdReady(item: AdItem): Boolean {
        AdSdk.getInstance()
        return ADManager.getInstance().isADReady(item.key)
    }

    /**
     * 根据[kind]获取不同广告位对应的广告源
     * 广告源列表对应的顺序，从[ConfigBuilder]中获取
     */
    fun getAdItems(sourceList: AdSourceList, kind: Int): List<AdItem>? {
        // Any kind other than 1 or 2 uses keyNames; for example, kind 5 reads keyNames and still
        // passes 5 on to findSource.
        val names = when (kind) {
            1 -> ConfigBuilder.getInstance().aliasNames
            2 -> ConfigBuilder.getInstance().tagNames
            else -> ConfigBuilder.getInstance().keyNames
        }
        // An empty name list gives null. A list whose names match no source gives an empty list
        // instead.
        return if (names.isEmpty()) {
            null
        } else {
            // The result keeps the order of the names, and names with no matching source are
            // skipped.
            mutableListOf<AdItem>().apply {
                names.forEach { name ->
                    sourceList.findSource(name, kind)?.let { add(it) }
                }
            }
        }
    }

    /**
     * 获取一个可用广告(同广告可能存在多个，取ECPM最高的)
     */
    fun findReadyAd(item: AdItem): NativeAdAdapter? {
        val statusAllowed = AdHelper.checkAdAllowed(item)
        // With cached ecpm values 3 and 7, the 7 is chosen; a disallowed item skips the cache
        // entirely.
        var readyAd = if (statusAllowed) {
            getCachedAds(item.value)?.maxByOrNull { adAdapter -> adAdapter.ecpm }
        } else null
        if (readyAd == null) {
            AdSdk.getInstance()
            // This is reached when the cache is missing, all locked, or disallowed. The new
            // adapter is returned but not added to cachedAds.
            val adParam = ADManager.getInstance().getReadyParam(item.key)
            if (adParam != null) {
                if (statusAllowed) AdHelper.reportAdStatus(adParam, AdStatus.SHOW_SUCCESS)
                readyAd = NativeAdAdapter(item, adParam)
            }
        }
        return readyAd
    }

    fun getCachedAds(key: String): List<NativeAdAdapter>? {
        // Returns a new filtered list, so adapters with lockStatus 1 stay in the map but are
        // hidden from callers; an absent key gives null.
        return cachedAds[key]?.filter { adapter ->adapter.adParam.lockStatus != 1 }
    }

    /**
     * 检查是否可以显示广告
     */
    fun canShow(item: AdItem): Boolean {
        val statusAllowed = AdHelper.checkAdAllowed(item)
        if (statusAllowed) {
            if (!isAdReady(item)) {
                cachedAds[item.value]?.also { cache ->
                    if (cache.isNotEmpty()) {
                        // 释放已被丢弃的广告
                        val iterator = cache.iterator()
                        // The iterator removes entries from the map's own list in place, avoiding
                        // a ConcurrentModificationException.
                        while (iterator.hasNext()) {
                            val adapter = iterator.next()
                            if (adapter.adParam.isDiscarded) {
                                val tag = StringDecoder.decode(byteArrayOf(), 135)
                                val builder = StringBuilder()
                                StringDecryptor.appendDecoded(byteArrayOf(), 79, builder, item.value)
                                DefaultAdSource.instance.info(
                                    tag,
                                    builder.append(StringDecoder.decode(byteArrayOf(), 228))
                                        .append(adapter.ecpm).toString()
                                )
                                adapter.release()
                                iterator.remove()
                            }
                        }
                    }
                }
                // If pruning leaves only locked adapters, the filtered list is empty and the
                // result is false.
                return getCachedAds(item.value)?.isNotEmpty() == true
            }
        } else {
            // For a disallowed item only SDK readiness counts; the cache is ignored.
            return isAdReady(item)
        }
        // Reached only when the item is allowed and the SDK already reports it ready.
        return true
    }
}
