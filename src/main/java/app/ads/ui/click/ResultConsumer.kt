/*
 * Bridges a callback consumer to a coroutine: accept casts the value to a Result2 of PanelState
 * and resumes the continuation with it.
 */
package app.ads.ui.click

import app.download.model2.Result2
import app.download.model2.ValueConsumer
import app.view.card.PanelState
import kotlin.coroutines.Continuation

class ResultConsumer<T : Any>(
    val continuation: Continuation<Result2<List<PanelState>>>
) : ValueConsumer<T> {

    override fun accept(value: T) {
        // 强制转换为 Result2 类型
        @Suppress("UNCHECKED_CAST")
        val result = value as Result2<List<PanelState>>
        // Resuming a continuation twice throws, so accept must run at most once per request.
        continuation.resumeWith(Result.success(result))
    }
}
