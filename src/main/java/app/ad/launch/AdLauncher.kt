/*
 * Opens a routed dialog built from a feed item and, when the dialog emits, starts an ad shown as a
 * dialog. The router postcard carries the item's subtitle, label and, if present, icon. Navigation
 * must yield a ButtonDialogFragment, or the flow stops with a warning and nothing is observed. Ad
 * statuses from the launch go to AdStatusLogger.
 */
package app.ad.launch

import text.decode.StringDecoder
import ui.dialog.binding.ButtonDialogFragment
import app.di.providers.FeedItemBase
import com.alibaba.android.arouter.launcher.ARouter
import app.util2.DebugLog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.Postcard
import com.vellafen.api.biz.ad.AdActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

object AdLauncher {
    fun launch(activity: FragmentActivity, item: FeedItemBase) {
        val postcard: Postcard =
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 218))
                .withString(StringDecoder.decode(byteArrayOf(), 196), item.subtitle)
                .withString(
                    StringDecoder.decode(
                        byteArrayOf(),
                        178
                    ), item.label.toString())
        // An empty icon is left out of the postcard instead of being sent as an empty extra.
        if (item.icon.isNotEmpty()) {
            postcard.withString(StringDecoder.decode(byteArrayOf(), 36), item.icon)
        }
        // The safe cast turns a missing route or a different fragment type into null instead of a
        // ClassCastException.
        val fragment = postcard.navigation() as? ButtonDialogFragment
        if (fragment == null) {
            val tag = StringDecoder.decode(byteArrayOf(), 241)
            val bytes = byteArrayOf()
            for (index in 42 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (76 xor bytes[0].toInt()).toByte()
            DebugLog.logWarning(
                tag,
                String(bytes, oO00OO0o.Ooooo.oOO0o00O.oOO0o00O)
            )
            return
        }
        // Every emitted value can trigger the ad launch, and the value itself is never read.
        fragment.observe(
            activity.supportFragmentManager,
            fragment.tag
        ).subscribeBy { returnValue ->
            if (activity.isDestroyed) return@subscribeBy
            if (activity.isFinishing) return@subscribeBy
            if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return@subscribeBy

            val bytes = byteArrayOf()
            for (index in 8 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (106 xor bytes[0].toInt()).toByte()
            app.ad.dialog.AdLauncher.launchAd(
                activity,
                AdActivity.AdRequest(String(bytes, oO00OO0o.Ooooo.oOO0o00O.oOO0o00O)).apply {
                    active = false
                },
                isDialog = true,
                consumer = AdStatusLogger
            )
        }
    }
}
