/*
 * Contract for a startable ad task that attaches a presenter, reports statuses and exposes its
 * placement and slot size.
 */
package app.ad.reward.base

import app.ad.container.AdPresenter
import ad.mediation.AdItem
import com.vellafen.api.biz.ad.entity.ad.AdStatus

interface AdTask {
    fun start()

    fun getPlacement(): AdItem

    fun attachAd(presenter: AdPresenter?)

    fun onResult(status: AdStatus, msg: String = "")

    fun getSlotWidth(): Int

    fun getSlotHeight(): Int
}
