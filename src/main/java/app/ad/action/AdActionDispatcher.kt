/*
 * Turns a tapped item into an action. dispatchAction first clears the item's count and note. If
 * anything was cleared, it saves a timestamped snapshot of pendingItems and publishes the tapped
 * position. It then branches on item.type. Types 0 to 3 log an event, then launch a target if the
 * session config enables it or show a toast if not; types 4 and 5 track an event with a parameter
 * map and navigate. StatusLogger logs each AdStatus it receives and emits an extra event for
 * ordinal 3.
 */
package app.ad.action

import lib.live.ObservableValue
import text.decode.StringDecoder
import lib.content.local.Anchor
import app.image.log.Logger
import app.main.ad.feature.manager.ItemManager
import app.main.ad.feature.model.ItemSnapshot
import app.payment.batch.ParcelItem
import app.main.router.nav.navigateWithParam
import app.ui.toast.ToastUtil
import app.base.databinding.BaseViewModel
import app.download.model2.ValueConsumer
import app.cache.support.EventBroadcaster
import app.config.device.SessionManager
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import com.alibaba.android.arouter.launcher.ARouter

import android.content.Context
import android.content.Intent

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play

import java.util.Date

class AdActionDispatcher(val manager: ItemManager) : BaseViewModel() {
    /**
     * The snapshot source is saved only when an item is actually reset, and only if it is
     * non-null; nothing in this class assigns it, so callers must set it before dispatching for a
     * save to happen.
     */
    var pendingItems: List<ParcelItem>? = null

    val itemsLiveData: ObservableValue<List<Any>> = ObservableValue()

    /**
     * Receives the position of an item whose count or note was just reset, so an observer can
     * refresh that row; it is not published when the item was already clear.
     */
    val positionLiveData: ObservableValue<Int> = ObservableValue()

    /**
     * Every dispatcher shares the same StatusLogger object.
     */
    val statusObserver: ValueConsumer<AdStatus> = StatusLogger

    fun dispatchAction(context: Context, position: Int, item: ParcelItem) {
        // The reset runs before the type branch and only when there is something to clear. For
        // example, count 3 with an empty note is reset and saved, while count 0 with an empty note
        // skips both the save and the position update.
        if (item.count != ZERO || item.note.isNotEmpty()) {
            item.count = ZERO
            item.note = ""
            // The snapshot is stamped with the current time in epoch milliseconds; a null
            // pendingItems skips the save, but the position below is still published.
            pendingItems?.let { manager.store.value.save(ItemSnapshot(it, Date().time)) }
            positionLiveData.value = position
        }
        // Any type outside 0 to 5 matches no branch, so only the reset above takes effect.
        when (item.type) {
            0 -> {
                EventBroadcaster.instance.log(StringDecoder.decode(byteArrayOf(), 244))
                // A missing config or app info is treated as disabled, so the toast branch runs
                // instead of the launch.
                val config = SessionManager.sessionStore.getConfig()
                val enabled = config?.getAppInfo()?.isLotteryEnabled() ?: false
                if (enabled) {
                    Anchor.from(context).start(Intent(ByteStringDecoder.decode(byteArrayOf(), 171)))
                } else {
                    ToastUtil.showOnMainThread(StringDecoder.decode(byteArrayOf(), 28))
                }
            }
            1 -> {
                EventBroadcaster.instance.log(ByteStringDecoder.decode(byteArrayOf(), 54))
                val config = SessionManager.sessionStore.getConfig()
                val enabled = config?.getAppInfo()?.isGoogleEnabled() ?: false
                if (enabled) {
                    Anchor.from(context).start(Intent(ByteStringDecoder.decode(byteArrayOf(), 126)))
                } else {
                    ToastUtil.showOnMainThread(ByteStringDecoder.decode(byteArrayOf(), 62))
                }
            }
            2 -> {
                EventBroadcaster.instance.log(StringDecoder.decode(byteArrayOf(), 248))
                val config = SessionManager.sessionStore.getConfig()
                val enabled = config?.getAppInfo()?.isPhoneEnabled() ?: false
                if (enabled) {
                    (ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 71))
                        .navigation() as? H5Play)?.canPlay(context)
                } else {
                    ToastUtil.showOnMainThread(StringDecoder.decode(byteArrayOf(), 103))
                }
            }
            3 -> {
                EventBroadcaster.instance.log(ByteStringDecoder.decode(byteArrayOf(), 143))
                val config = SessionManager.sessionStore.getConfig()
                val enabled = config?.getAppInfo()?.isCcyEnabled() ?: false
                if (enabled) {
                    Anchor.from(context).start(Intent(ByteStringDecoder.decode(byteArrayOf(), 88)))
                } else {
                    ToastUtil.showOnMainThread(StringDecoder.decode(byteArrayOf(), 59))
                }
            }
            4 -> {
                val brief = StringDecoder.decode(byteArrayOf(), 120)
                // The same decoded value is both passed to paramsOf and stored under a second key
                // in the returned map before the event is tracked.
                val payload = BuilderDecoder.paramsOf(byteArrayOf(), 214, brief)
                payload.put(StringDecoder.decode(byteArrayOf(), 48), brief)
                BuilderDecoder.trackEvent(byteArrayOf(), 238, EventBroadcaster.instance, payload)
                context.navigateWithParam(
                    ByteStringDecoder.decode(byteArrayOf(), 38),
                    ByteStringDecoder.decode(byteArrayOf(), 231)
                )
            }
            5 -> {
                val brief = ByteStringDecoder.decode(byteArrayOf(), 76)
                val payload = BuilderDecoder.paramsOf(byteArrayOf(), 29, brief)
                payload.put(StringDecoder.decode(byteArrayOf(), 71), brief)
                // Unlike type 4, this branch reports through logEvent rather than trackEvent
                // before navigating.
                BuilderDecoder.logEvent(byteArrayOf(), 174, EventBroadcaster.instance, payload)
                context.navigateWithParam(
                    StringDecoder.decode(byteArrayOf(), 165),
                    StringDecoder.decode(byteArrayOf(), 228)
                )
            }
        }
    }

    /**
     * A stateless singleton, so it can be shared freely. A null status is still logged,
     * concatenated as "null", and never triggers the extra event.
     */
    object StatusLogger : ValueConsumer<AdStatus> {

        override fun accept(status: AdStatus?) {
            Logger.log(ByteStringDecoder.decode(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 234) + status)

            if (status?.ordinal == 3) {
                EventBroadcaster.instance.log(ByteStringDecoder.decode(byteArrayOf(), 142))
            }
        }
    }

    companion object {
        const val ZERO: Int = 0

        init {
            // Runs once, when the companion object is first initialised; the decoded result is not
            // stored.
            ByteStringDecoder.decode(byteArrayOf(), 183)
        }
    }
}
