/*
 * Returns its text as a Long if it is non-empty, differs from its own decoded sentinel and parses;
 * otherwise null.
 */
package ads.config.codes2

import text.decode.StringDecoder
import java.util.concurrent.Callable

class DefaultLongB : Callable<Long?> {
    override fun call(): Long? {
        val value = "".takeIf { it.isNotEmpty() && it != StringDecoder.decode(byteArrayOf(-50), 254) }
        return value?.toLongOrNull()
    }
}
