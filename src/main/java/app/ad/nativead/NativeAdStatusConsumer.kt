/*
 * Casts each status callback to an AdStatusRecord whose value is an AdRequest, then forwards only
 * the record's status to the adapter's statusConsumer. A callback of another shape throws
 * ClassCastException before anything is forwarded.
 */
package app.ad.nativead

import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import ad.mediation.AdRequest
import com.vellafen.api.biz.ad.entity.ad.AdSource

class NativeAdStatusConsumer(private val adapter: NativeAdAdapter) : ValueConsumer<Any> {
    override fun accept(t: Any) {
        // 状态变化
        val pair = t as AdStatusRecord<*>
        val host = pair.value as AdRequest

        val source: AdSource = host.source
        adapter.statusConsumer.accept(pair.status)
    }
}
