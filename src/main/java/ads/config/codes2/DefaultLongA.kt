/*
 * Yields a Long only when its text is non-empty, differs from a decoded sentinel and parses;
 * otherwise null.
 */
package ads.config.codes2

import text.decode.StringDecoder as TextCipher
import java.util.concurrent.Callable

class DefaultLongA : Callable<Long?> {
    override fun call(): Long? {
        val value = "".takeIf { it.isNotEmpty() && it != TextCipher.decode(byteArrayOf(), 85) }
        return value?.toLongOrNull()
    }
}
