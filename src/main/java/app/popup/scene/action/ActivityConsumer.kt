/*
 * Receives ad status records, logs each under the popup scene tag, and reports an event with the
 * view model's parameters for status ordinals 3 and 4. On ordinal 4 it also tells the hosting
 * activity, when that activity is an AdScreenHost, that the ad state is now false; unlike
 * ActionDispatcher, it passes nothing on.
 */
package app.popup.scene.action

import androidx.fragment.app.FragmentActivity
import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import app.host.screen.AdScreenHost
import app.battery.watch.Logs as ResourceKeys
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder

/**
 * Logs each ad status record, reports selected states and updates the hosting activity.
 */
class ActivityConsumer<T>(
    private val viewModel: PopupSceneViewModel,
    private val activity: FragmentActivity
) : ValueConsumer<Any> {

    override fun accept(o: Any) {
        // Any input that is not an AdStatusRecord throws ClassCastException.
        val record = o as AdStatusRecord<*>
        val logger = ResourceKeys.getSecondKeyRequest()
        val tag = PopupSceneViewModel.TAG
        val bs = byteArrayOf()
        StringDecoder.decode(bs, 122)
        logger.log(tag + " " + String(bs, Charsets.UTF_8) + record)
        when (record.status.ordinal) {
            3 -> {
                val bs2 = byteArrayOf()
                EventBroadcaster.report(BuilderDecoder.decode(bs2, 93, bs2, Charsets.UTF_8), viewModel.getParams())
            }
            4 -> {
                val bs2 = byteArrayOf()
                EventBroadcaster.report(BuilderDecoder.decode(bs2, 36, bs2, Charsets.UTF_8), viewModel.getParams())
                // Activities that are not an AdScreenHost only get the report, with no state
                // update.
                if (activity is AdScreenHost) {
                    (activity as AdScreenHost).updateAdState(false)
                }
            }
        }
    }

}
