/*
 * A shared AdStatus handler that accepts every status and ignores it.
 */
package lottery.ui.callback

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusReportCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // no handling
    }
}
