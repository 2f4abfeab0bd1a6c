package app.ad.container

import ad.mediation.AdItem
import com.vimedia.ad.common.ADParam

/** The ad attached to an ad task, under the name the task interface uses. */
typealias AdPresenter = NativeAdAdapter

/** A ready ad of the SDK for one ad position. */
class NativeAdAdapter(val item: AdItem, val adParam: ADParam) {
    val adId: String get() = item.key

    val ecpm: Int get() = adParam.ecpm

    fun release() = adParam.setStatusClosed()
}
