/*
 * Starts the ad activity for a URL or request and reports AdStatusRecord values to a caller. Each
 * entry point narrows to the next: launchAdForUrl fixes create to true, launchAdUrl wraps the URL
 * in an AdActivity.AdRequest, launchAd adapts a plain AdStatus consumer, and launchAdActivity does
 * the work.
 */
package app.ad.dialog

import android.content.Context
import app.monitor.core.BitmapFileSaver
import ads.banner.BannerAdLoader
import app.ad.display.AdStatusRecord
import ad.mediation.AdRequest as AdInfo
import app.download.model2.ValueConsumer
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import text.decode.StringDecoder

object AdLauncher {

    fun launchAdForUrl(
        context: Context,
        adUrl: String,
        statusConsumer: ValueConsumer<in AdStatus>?
    ): Boolean {
        return launchAdUrl(context, adUrl, true, statusConsumer)
    }

    fun launchAdUrl(
        context: Context,
        adUrl: String,
        create: Boolean,
        statusConsumer: ValueConsumer<in AdStatus>?
    ): Boolean {
        return launchAd(context, AdActivity.AdRequest(adUrl), create, statusConsumer)
    }

    fun launchAd(
        context: Context,
        adRequest: AdActivity.AdRequest,
        isDialog: Boolean,
        consumer: ValueConsumer<in AdStatus>?
    ): Boolean {
        // Only the status of each record reaches the consumer. With a null consumer the activity
        // still starts, but statuses are dropped.
        return launchAdActivity(context, adRequest, isDialog, ValueConsumer {
            consumer?.accept(it.status)
        })
    }


    fun launchAdActivity(
        context: Context,
        adRequest: AdActivity.AdRequest,
        create: Boolean,
        statusConsumer: ValueConsumer<AdStatusRecord<AdInfo>>
    ): Boolean {
        // When not creating, the ad must first be removed from BannerAdLoader. If that fails, an
        // ERROR record is sent and false is returned without starting anything.
        if (!create) {
            val removed = BannerAdLoader.getInstance().removeAd(adRequest.adId)
            if (!removed) {
                statusConsumer.accept(
                    AdStatusRecord(
                        AdInfo(adRequest.adId),
                        AdStatus.ERROR,
                        StringDecoder.decode(byteArrayOf(), 165)
                    )
                )
                return false
            }
        }
        AdActivity.startActivity(context, adRequest, AdActivityCallback(context, statusConsumer));

        return true
    }

    /** [launchAdActivity] as the pop-up page names it, for a consumer of any status record. */
    fun start(
        context: Context,
        adRequest: AdActivity.AdRequest,
        create: Boolean,
        statusConsumer: ValueConsumer<in AdStatusRecord<AdInfo>>
    ): Boolean = launchAdActivity(context, adRequest, create, ValueConsumer { statusConsumer.accept(it) })

    class AdActivityCallback(
        val context: Context,
        val callback: ValueConsumer<AdStatusRecord<AdInfo>>?
    ) : ValueConsumer<AdStatusRecord<AdInfo>> {

        override fun accept(value: AdStatusRecord<AdInfo>) {
            callback?.accept(value)

            // This depends on the declaration order of AdStatus. The callback runs first, and then
            // a context that is a BitmapFileSaver is disabled when the status is the fifth
            // constant.
            if (value.status.ordinal == 4) {
                (context as? BitmapFileSaver)?.setEnabled(false)
            }

        }
    }
}
