/*
 * Turns an entry's millisecond timestamp into a label made of the prefix, a TTL text and one of
 * two decoded markers, chosen by whether elapsed whole seconds fall below the TTL.
 */
package app.cache.format

import text.decode.StringDecoder as BuilderSupport
import io.reactivex.rxjava3.functions.Function
import text.decode.StringDecoder
import kotlin.math.abs

// Labels an entry with its TTL and whether it is still within that TTL.
class TtlLabelMapper(
    val ttlSeconds: Long,
    val prefix: String
) : Function<Long, String> {

    override fun apply(entryTime: Long): String {
        var alive = StringDecoder.decode(byteArrayOf(101), 60)
        // A zero or negative TTL skips the check, so the first marker stays.
        if (ttlSeconds > 0) {
            // abs counts future timestamps as elapsed too; integer division truncates, so 2999 ms
            // gives 2.
            val elapsed = abs(System.currentTimeMillis() - entryTime) / 1000
            // The check is strict: with a TTL of 5, an elapsed time of 5 keeps the first marker.
            if (elapsed < ttlSeconds) alive = StringDecoder.decode(byteArrayOf(-71), 247)
        }
        // Only -1 gets a decoded label; any other TTL, including other negatives, prints as its
        // number.
        val ttlLabel = if (ttlSeconds == -1L) StringDecoder.decode(byteArrayOf(), 188) else ttlSeconds.toString()
        val sb = StringBuilder()
        sb.append(prefix)
        BuilderSupport.appendDecoded(byteArrayOf(), 152, sb, ttlLabel)
        return BuilderSupport.appendDecodedAndBuild(byteArrayOf(), 38, sb, alive)
    }
}
