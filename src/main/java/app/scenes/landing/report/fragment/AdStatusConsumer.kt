/*
 * Accepts AdStatus values through ValueConsumer and discards every one, including null.
 */
package app.scenes.landing.report.fragment

import app.download.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ValueConsumer<AdStatus> {
    override fun accept(value: AdStatus?) {
        // Ad status updates are ignored
    }
}
