/*
 * Reacts to ad status values by driving the page fragment's ad view model. For one status it also
 * clears the host activity's loading state.
 */
package app.di.providers

import base.core.ui.LoadingHost
import app.download.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import text.decode.StringDecoder

class AdStatusConsumer<T>(val myFragment: PageFragment) :
    ValueConsumer<Any?> {
    override fun accept(t: Any?) {
        // Branches on AdStatus ordinals
        when ((t as AdStatus?)?.ordinal) {
            3 -> myFragment.adViewModel.requestEvent(
                StringDecoder.decode(
                    byteArrayOf(),
                    109
                )
            )

            4 -> {
                val hostActivity = myFragment.activity
                // The type check also fails when the fragment has no activity, so loading is
                // cleared only on a LoadingHost.
                if (hostActivity is LoadingHost) {
                    hostActivity.setLoading(false)
                }
                myFragment.adViewModel.trackEvent(StringDecoder.decode(byteArrayOf(), 164))
            }

            else -> {}
        }
    }
}
