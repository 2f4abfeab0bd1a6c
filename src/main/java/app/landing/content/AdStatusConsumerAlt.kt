/*
 * Casts each accepted value to AdStatus, so any other type throws ClassCastException, as in
 * AdStatusConsumer.
 */
package app.landing.content

import app.download.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumerAlt : ValueConsumer<Any> {
    override fun accept(status: Any) {
        val adStatus = status as AdStatus
    }
}
