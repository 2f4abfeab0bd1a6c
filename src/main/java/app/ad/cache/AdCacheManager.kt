package app.ad.cache

import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Ad load states by ad position: loaders report each status, pages ask whether a position's ad is ready or observe it. */
class AdCacheManager {
    private val states = HashMap<String, AdStatusRecord<*>>()
    private val observers = HashMap<String, MutableList<ValueConsumer<AdStatusRecord<*>>>>()

    fun isAdReady(key: String): Boolean = states[key]?.status == AdStatus.LOAD_SUCCESS

    fun observe(key: String, observer: ValueConsumer<AdStatusRecord<*>>) {
        observers.getOrPut(key) { mutableListOf() }.add(observer)
        states[key]?.let { observer.accept(it) }
    }

    fun update(record: AdStatusRecord<*>) {
        states[record.key] = record
        observers[record.key]?.toList()?.forEach { it.accept(record) }
    }

    companion object {
        private val holder by lazy { AdCacheManager() }

        @JvmStatic
        fun getInstance(): AdCacheManager = holder
    }
}
