/*
 * Maps a timestamp in milliseconds to a label made of prefix, then ttl (or a decoded placeholder
 * when ttl is -1), then one of two decoded status strings.
 */
package app.cache.format

import text.decode.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class TimedTextMapper(
    val ttl: Long,
    val prefix: String
) : Function<Long, String> {

    override fun apply(time: Long): String {
        var cached = StringDecoder.decode(byteArrayOf(), 132)

        // A ttl of zero or less keeps the default status.
        if (ttl > 0) {
            val now = System.currentTimeMillis()
            // The age is in whole seconds and is absolute, so times in the future count as well.
            // For example, 90500 ms gives 90, which takes the other status only when ttl is above
            // 90.
            val diff = abs(now - time) / 1000

            if (diff < ttl) {
                cached = StringDecoder.decode(byteArrayOf(), 54)
            }
        }

        val tempTtl = if (ttl != -1L)
            ttl.toString()
        else
            StringDecoder.decode(byteArrayOf(), 4)

        val builder = StringBuilder()
        builder.append(prefix)
        StringDecoder.ooOO0OO0(byteArrayOf(), 40, builder, tempTtl)
        return StringDecoder.ooOO00OO(byteArrayOf(), 9, builder, cached)
    }

}
