/*
 * Acts on a Boolean signal: when it is true, it lengthens the owner's refresh interval, looks up
 * feature 25, and swaps any running refresh job for a main-thread one that prepares the feature
 * and submits a new request.
 */
package ads.refresh.receiver

import android.util.Log
import app.shortcut.registry.FeatureRegistry
import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.decode.StringDecoder

internal class RefreshTriggerConsumer(private val owner: RefreshAdLoader) : Consumer<Boolean> {
    override fun accept(shouldContinue: Boolean) {
        // A false value leaves the count, the interval and the job untouched.
        if (!shouldContinue) return

        Log.d(ByteStringDecoder.decode(byteArrayOf(), 80), StringDecoder.decode(byteArrayOf(), 105))
        // Each refresh pushes the next one another hour further out.
        owner.refreshCount++
        owner.refreshInterval = (owner.refreshCount.toLong() * 3600000L)

        val refreshFeature = FeatureRegistry.featureMap.getFeature(25)
        // With no feature found, the listener gets an error and the old job keeps running.
        if (refreshFeature == null) {
            owner.listener.onError(ByteStringDecoder.decode(byteArrayOf(), 176))
            return
        }

        Log.d(ByteStringDecoder.decode(byteArrayOf(), 114), ByteStringDecoder.decode(byteArrayOf(), 15) + refreshFeature)
        owner.refreshJob?.cancel()

        owner.refreshJob = GlobalScope.launch(Dispatchers.Main) {
            // If prepare returns false, the job ends without submitting a request.
            if (!refreshFeature.prepare()) return@launch
            owner.submit(owner.buildRequest(null))
        }
    }
}
