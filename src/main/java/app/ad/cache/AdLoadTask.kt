/*
 * Adapts an AdRequest and its AdItem to the event-reporter base class and relays load progress to
 * an optional listener. start arms a 60-second timer and then hands the task to AdLoadManager.
 * Each status change arrives in onStatusChanged, is mapped to an API status and forwarded as an
 * AdStatusRecord carrying the request. The load-end status and ordinals 8 to 11 also release the
 * task.
 */
package app.ad.cache

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as StringHelper
import app.ad.reward.base.AbstractAdEventReporter
import text.decode.StringDecoder
import app.image.log.Logger as AdLogger
import ads.banner.DefaultAdSource
import ad.mediation.AdItem
import ad.mediation.AdRequest
import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import ad.loader.AdLoadManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdLoadTask(
    val host: AdRequest,
    val adConfig2: AdItem,
    val listener: ValueConsumer<AdStatusRecord<AdRequest>>?
) : AbstractAdEventReporter(host, adConfig2) {

    /**
     * Log tag built from a decoded prefix, the item's key and a closing ']', so log lines from
     * different items can be told apart.
     */
    val logTag2 =
        StringHelper.appendAndBuild(
            StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 74)),
            adConfig2.key,
            ']'
        )

    override fun getAdConfig(): AdRequest {
        return host
    }

    override fun getAdSpec(): AdItem {
        return adConfig2
    }

    /**
     * Slot width and height come straight from the request's priority and timeout fields.
     */
    override fun getSlotWidth(): Int {
        return host.priority
    }

    override fun getSlotHeight(): Int {
        return host.timeout
    }

    // Ordinal 4 reports LOAD_END; ordinals 8 to 11 release the task
    override fun onStatusChanged(status: AdStatus, s: String) {
        // Branches on the ordinal, not the constant, so reordering AdStatus changes which statuses
        // release the task.
        when (status.ordinal) {
            4 -> {
                var isHasAd = true
                var msg = ""
                // With no loader attached yet, a matching one is looked up; if none exists, msg
                // names the key and isHasAd turns false.
                if (adLoader == null) {
                    val adItem = AdShowHelper.getInstance().findLoader(adConfig2)
                    if (adItem != null) {
                        attachAd(adItem)
                    } else {
                        msg = StringHelper.appendAndBuild(
                            StringBuilder()
                                .append(StringDecoder.decode(byteArrayOf(), 222)),
                            adConfig2.key,
                            ']'
                        )
                            .also {
                                isHasAd = false
                            }
                    }
                }
                // Logs whether a loader was found, together with msg, which stays empty when one
                // was.
                DefaultAdSource.instance.run {
                    AdLogger.info(
                        this,
                        logTag2,
                        StringHelper.appendDecodedAndBuild(
                            byteArrayOf(),
                            13,
                            StringBuilder()
                                .append(ByteStringDecoder.decode(byteArrayOf(), 70))
                                .append(isHasAd),
                            msg
                        ),
                        null,
                        4,
                        null
                    )
                }
                // Reports LOAD_END whatever text came in as s; if toApiStatus returns null, the
                // listener is not called.
                AdStatus.LOAD_END.toApiStatus()
                    ?.apply {
                        listener?.accept(AdStatusRecord(host, this, msg))
                    }
                // Release comes after the listener is notified, so the record is delivered before
                // the task is torn down.
                super.release2()
            }

            else -> {
                when (status.ordinal) {
                    // Here release runs first and the status is forwarded afterwards, with s
                    // passed through unchanged.
                    8, 9, 10, 11 -> super.release2()
                }
                status.toApiStatus()
                    ?.apply {
                        listener?.accept(AdStatusRecord(host, this, s))
                    }
            }
        }
    }

    override fun release2() {
        super.release2()
    }

    override fun start() {
        // The timer is armed before enqueueing, so it starts counting while the task still waits
        // in the queue.
        startTimer(60000L)
        AdLoadManager.instance.enqueue(this)
    }
}
