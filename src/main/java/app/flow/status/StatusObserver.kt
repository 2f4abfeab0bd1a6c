/*
 * Receives AdStatusRecord values, logs each one and forwards its inner status to
 * flowProvider.reportCallback. When the status ordinal is 3, it sets the banner background to
 * white on the binding cast to UnlockRedPackBinding.
 */
package app.flow.status

import app.download.model2.ValueConsumer
import app.ad.display.AnyAdStatusRecord as AdStatusRecord
import app.battery.watch.Logs as ResourceKeys
import app.main.core.flow.res.AppColors
import core.ui.app.feed.module.databinding.UnlockRedPackBinding
import text.decode.StringDecoder

class StatusObserver(@JvmField val flowProvider: UnlockRedPackFragment) :
    ValueConsumer<AdStatusRecord> {
    override fun accept(t: AdStatusRecord) {
        val status = t
        ResourceKeys.getSecondKeyRequest().log(StringDecoder.decode(byteArrayOf(), 181) + status)
        val realStatus = status.status
        // Forwarding happens for every status, before the ordinal check.
        flowProvider.reportCallback.accept(realStatus)
        if (realStatus.ordinal == 3) {
            (flowProvider.binding() as UnlockRedPackBinding).bannerView.setBackgroundResource(
                AppColors.OpenColorWhite
            )
        }
    }
}
