/*
 * Saves the event in PageDatabase under a decoded key and sends the save result to
 * ClearSessionAction. It then publishes the event through SessionHolder.
 */
package app.net.report

import CoroutineUtil.core.base.subscribe.runSingle
import app.config.device.AdTrackEvent
import app.data.store.PageDatabase
import text.decode.StringDecoder

object SetSessionAction : (AdTrackEvent)->Unit {
    override fun invoke(event: AdTrackEvent) {
        val enableSync = PageDatabase.store()
        runSingle(enableSync.save(StringDecoder.decode(byteArrayOf(), 160), event), onSuccess = ClearSessionAction)
        SessionHolder.publish(event)
    }

}
