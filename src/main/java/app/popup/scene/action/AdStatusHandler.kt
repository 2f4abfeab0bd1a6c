/*
 * Reacts to ad statuses: null is ignored, ordinal 3 hides the item's ad layout, and ordinals 6 and
 * 7 resume the waiting coroutine with true.
 */
package app.popup.scene.action

import android.view.View
import app.download.model2.ValueConsumer
import app.module.scenes.popup.view.databinding.AdItemBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation

/**
 * Hides the ad layout for status ordinal 3 and resumes [continuation] with true for ordinals 6 and 7.
 */
class AdStatusHandler<T>(
    private val host: ApListHost,
    private val continuation: Continuation<Boolean>
) : ValueConsumer<Any?> {

    override fun accept(o: Any?) {
        val status = o as AdStatus?
        status ?: return
        when (status.ordinal) {
            3 -> {
                // The binding is cast to AdItemBinding, so the host's binding must be of that
                // type.
                val adLayout = (host.`this$0`.getBinding() as AdItemBinding).adLayout
                adLayout.setVisibility(View.GONE)
            }
            6, 7 -> {
                continuation.resumeWith(kotlin.Result.success(true))
            }
        }
    }

}
