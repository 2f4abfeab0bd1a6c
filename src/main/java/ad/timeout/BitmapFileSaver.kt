package ad.timeout

import app.download.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Hands one status to its ad's onStatusChanged. */
class BitmapFileSaver(val status: AdStatus, val ad: AdBase, val message: String) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) = ad.onStatusChanged(status, message)
}
