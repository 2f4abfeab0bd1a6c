/*
 * Handles ad status updates for a pop-up page: one status hides the page's ad view, and two others
 * resume the suspended caller with true.
 */
package app.popup.scene.action

import android.view.View
import app.download.model2.ValueConsumer
import app.popup.scene.databinding.AdItemBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusObserver<T>(
    private val host: PopupHost,
    private val continuation: Continuation<Boolean>,
) : ValueConsumer<AdStatus> {
    override fun accept(value: AdStatus?) {
        // Null updates are ignored.
        value ?: return
        when (value.ordinal) {
            3 -> {
                // The outer page's binding must be an AdItemBinding, or this cast throws.
                val binding = host.getOuterPage().binding as AdItemBinding
                binding.adView.visibility = View.GONE
            }

            // Ordinals 6 and 7 both end the wait the same way.
            6, 7 -> {
                continuation.resume(true)
            }

            else -> {}
        }
    }
}
