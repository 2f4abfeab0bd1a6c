/*
 * Maps each emitted Long to whether the owner's refresh interval has passed since its last refresh
 * time; the emitted value itself is ignored.
 */
package ads.refresh.receiver

import android.util.Log
import text.decode.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Function
import text.decode.StringDecoder

internal class ExpiryChecker(private val owner: RefreshAdLoader) : Function<Long, Boolean> {
    override fun apply(t: Long): Boolean {
        var shouldContinue = false
        // The comparison is strict, so an elapsed time exactly equal to the interval yields false.
        if (System.currentTimeMillis() - owner.lastRefreshTime > owner.refreshInterval) {
            shouldContinue = true
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 193), StringDecoder.decode(byteArrayOf(), 237))
        }
        return shouldContinue
    }
}
