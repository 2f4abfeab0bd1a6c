/*
 * Holds shared ad-config state: the latest load results for an ad source list and an ad tag sit in
 * observable LiveValues, and lists and a duration map collect names, filters and consumers. Reads
 * unwrap the LiveValue's Result2 down to its value. Builder methods return the same object so
 * calls can be chained, and the companion shares one lazily created instance.
 */
package ads.banner

import common.live.LiveValue
import text.decode.StringDecoder
import app.progress.scope.ScopeUtil as LazyFactory
import ad.mediation.AdItem
import ad.mediation.AdRequest
import ad.mediation.AdSourceList
import app.ad.display.AdStatusRecord
import app.ad.display.AdTag
import app.download.model2.Result2
import app.download.model2.Transformer
import app.download.model2.ValueConsumer

class ConfigBuilder {
    val currentItemState = LiveValue<Result2<AdSourceList>>()
    val itemState = LiveValue<Result2<AdTag>>()
    val tagState get() = itemState
    val keyNames = mutableListOf<String>()
    val aliasNames = mutableListOf<String>()
    val tagNames = mutableListOf<String>()
    /**
     * Keyed by string; putDuration replaces any earlier value stored under the same key.
     */
    val durations = mutableMapOf<String, Long>()
    var transformers = mutableListOf<ValueConsumer<AdStatusRecord<AdRequest>>>()
    var filters = mutableListOf<Transformer<AdItem, Boolean>>()
    var isActive = false

    var isReady = false

    /** The ad config's load outcome, as the start's sync task observes it. */
    val statusEvents get() = currentItemState

    // The ad config's load outcome, as the splash ad page reads it
    val resultLiveData get() = currentItemState

    fun addFilter(transformer: Transformer<AdItem, Boolean>): ConfigBuilder {
        filters.add(transformer)
        return this
    }

    fun getConfig(): AdSourceList? = getCurrentItem()

    /**
     * Yields null both when no result has been posted and when the posted result holds no value.
     */
    fun getCurrentItem(): AdSourceList? {
        return currentItemState.value?.value
    }

    @get:JvmName("currentItem")
    val currentItem: AdSourceList? get() = getCurrentItem()

    fun getItemState(): AdTag? = itemState.value?.value

    /**
     * Null when no current source list is loaded.
     */
    fun findItem(name: String) = getCurrentItem()?.findSource(name, 0)

    fun putDuration(s:String,t:Long):ConfigBuilder{
        durations[s]=t
        return this
    }

    companion object {
        @get:JvmName("instance")
        val instance   by LazyFactory.create { ConfigBuilder() }

        /**
         * Returns the same lazily built object as instance, for callers that expect a getter
         * method.
         */
        fun getInstance(): ConfigBuilder = instance

        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 204)
        }
    }

}
