/*
 * Runs one ad load request for a placement and reports its progress to a listener as status and
 * message pairs. start queues the task with the shared AdLoadManager. onStatusChanged turns
 * LOAD_SUCCESS and LOAD_FAILED into LOAD_SUCCESS or ERROR, depending on whether an ad is attached
 * or a ready one is in AdCache. release2 undoes what start set up.
 */
package app.ad.reward.base

import ad.loader.AdLoadManager
import ad.mediation.AdItem
import ad.mediation.AdRequest
import ads.banner.DefaultAdSource
import app.ad.cache.AdCache
import app.ad.container.AdPresenter
import app.download.model2.PairConsumer
import app.sdk.consent.ConsentConfig
import app.sdk.consent.ConsentService
import text.decode.StringDecoder as StringCipher
import text.decode.StringDecoder as StringConcat
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdLoadTask(
    private val slot: AdRequest,
    private val placement: AdItem,
    private val listener: PairConsumer<AdStatus?, String?>
) : AbstractAdEventReporter(slot, placement) {


    override fun getAdConfig(): AdRequest = slot

    override fun start() {
        startTimer(slot.timestamp)
        val manager = AdLoadManager.instance
        // LOAD_START is reported before the task is queued, so it precedes anything that
        // drainPending triggers.
        onResult(AdStatus.LOAD_START)
        manager.pendingQueue.queue.add(this)
        manager.drainPending()
    }

    // Tag made of a prefix, the placement key and a closing ']'
    private val logTag2 = StringConcat.joinWithChar(
        StringBuilder().append(StringCipher.decode(byteArrayOf(), 218)),
        placement.key,
        ']'
    )

    override fun onStatusChanged(status: AdStatus, s: String) {
        val source = DefaultAdSource.instance
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 106))
            .append(status)
        source.info(
            logTag2,
            StringConcat.joinDecodedWith(byteArrayOf(), 105, builder, s)
        )

        // The final result depends on whether an ad is available, not on the incoming status. For
        // example, LOAD_FAILED with no attached ad but a ready cached ad still reaches the
        // listener as LOAD_SUCCESS.
        if (status == AdStatus.LOAD_SUCCESS || status == AdStatus.LOAD_FAILED) {
            var shouldLock = false
            var msg = ""
            if (adLoader != null) {
                shouldLock = true
                msg = ""
            } else {
                val cached = AdCache.instance.findReadyAd(placement)
                if (cached != null) {
                    // The cached ad is attached through the superclass, bypassing this class's
                    // override, so it is locked explicitly here.
                    super.attachAd(cached)
                    cached.adParam.setLockStatus(1)
                    msg = ""
                    shouldLock = true
                } else {
                    shouldLock = false
                    // With no ad available, LOAD_FAILED leaves the message empty, while
                    // LOAD_SUCCESS gets a message built around the placement key.
                    if (status != AdStatus.LOAD_FAILED) {
                        val sb = StringBuilder(StringCipher.decode(byteArrayOf(), 47))
                        sb.append(placement.key)
                        msg = StringConcat.joinDecoded(byteArrayOf(), 34, sb)
                    }
                }
            }
            val resultBuilder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 65))
                .append(shouldLock)
            source.info(
                logTag2,
                StringConcat.joinDecodedWith(byteArrayOf(), 92, resultBuilder, msg)
            )
            if (shouldLock) {
                listener.accept(AdStatus.LOAD_SUCCESS, msg)
            } else {
                listener.accept(AdStatus.ERROR, msg)
            }
        } else {
            // Other statuses are forwarded unchanged, along with their message.
            listener.accept(status, s)
        }
    }

    override fun release2() {
        super.release2()
        cancelTimer()
        val manager = AdLoadManager.instance
        // Removes this task from the pending queue and, if the manager has an entry for it, from
        // that entry's queue as well.
        manager.pendingQueue.queue.remove(this)
        val ca = manager.getOrCreateEntry(this)
        if (ca != null) {
            ca.adQueue.queue.remove(this)
        }
        val presenter = adLoader
        if (presenter != null) {
            ConsentService.get()
            val param = presenter.adParam
            if (param != null) {
                ConsentConfig.manager().release(param)
            }
        }
    }

    override fun getAdSpec(): AdItem {
        return placement
    }

    override fun attachAd(presenter: AdPresenter?) {
        super.attachAd(presenter)
        // Every attached presenter is locked with status 1, the same as on the cache path.
        presenter?.adParam?.setLockStatus(1)
    }

    /**
     * Width and height are taken from the request's priority and timeout.
     */
    override fun getSlotWidth(): Int {
        return slot.priority
    }

    override fun getSlotHeight(): Int {
        return slot.timeout
    }
}
