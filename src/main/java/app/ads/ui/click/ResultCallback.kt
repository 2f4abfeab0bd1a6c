/*
 * Turns a ValueConsumer callback into a coroutine result by resuming the stored continuation with
 * the received value.
 */
package app.ads.ui.click

import app.download.model2.Result2
import app.download.model2.ValueConsumer
import app.view.card.PanelState
import kotlin.coroutines.Continuation

class ResultCallback<T : Any?>(private val continuation: Continuation<Result2<List<PanelState>>>) :
    ValueConsumer<Any?> {

    override fun accept(value: Any?) {
        // Only the Result2 type is checked at runtime, not the list element type, and a
        // continuation can be resumed only once.
        val result: Result2<List<PanelState>> = value as Result2<List<PanelState>>
        continuation.resumeWith(kotlin.Result.success(result))
    }

}
