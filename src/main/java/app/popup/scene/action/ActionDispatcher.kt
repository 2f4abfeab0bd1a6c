/*
 * Receives ad status records, logs each under the popup scene tag, reports an event for status
 * ordinals 3, 4, 6 and 7, and then hands the bare status to next. Ordinal 7 reports parameters
 * built from the record's key; the other three use the view model's parameters.
 */
package app.popup.scene.action

import app.ad.display.AdStatusRecord
import app.download.model2.ValueConsumer
import app.battery.watch.Logs as ResourceKeys
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder
import text.decode.StringDecoder as TextDecoder

/**
 * Logs each ad status record, reports selected states and passes the status on to [next].
 */
class ActionDispatcher<T>(
    private val viewModel: PopupSceneViewModel,
    private val logTag: String,
    private val next: ValueConsumer<in com.vellafen.api.biz.ad.entity.ad.AdStatus>
) : ValueConsumer<Any> {

    override fun accept(o: Any) {
        // Anything other than an AdStatusRecord throws ClassCastException here.
        val record = o as AdStatusRecord<*>
        val logger = ResourceKeys.getSecondKeyRequest()
        val tag = PopupSceneViewModel.TAG
        val bs = byteArrayOf()
        StringDecoder.decode(bs, 105)
        logger.log(tag + " " + String(bs, Charsets.UTF_8) + logTag + TextDecoder.decode(byteArrayOf(), 170) + record)
        // Ordinals follow the enum's declaration order, so reordering its constants changes which
        // event fires.
        when (record.status.ordinal) {
            3 -> {
                val bs2 = byteArrayOf()
                EventBroadcaster.report(BuilderDecoder.decode(bs2, 61, bs2, Charsets.UTF_8), viewModel.getParams())
            }
            4 -> {
                val bs2 = byteArrayOf()
                EventBroadcaster.report(BuilderDecoder.decode(bs2, 8, bs2, Charsets.UTF_8), viewModel.getParams())
            }
            6 -> {
                val bs2 = byteArrayOf()
                EventBroadcaster.report(BuilderDecoder.decode(bs2, 104, bs2, Charsets.UTF_8), viewModel.getParams())
            }
            7 -> {
                val bs2 = byteArrayOf()
                EventBroadcaster.report(BuilderDecoder.decode(bs2, 18, bs2, Charsets.UTF_8), viewModel.getParamsWith(record.key))
            }
        }
        // Runs for every record, whether or not a branch matched, and after any report.
        next.accept(record.status)
    }

}
