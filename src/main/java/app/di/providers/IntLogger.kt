/*
 * Defines intLogger, which writes one LogProvider line: a byte-derived prefix, a decoded
 * separator, the value (printed as "null" when absent) and a closing bracket.
 */
package app.di.providers

import text.decode.StringDecoder
import app.di.logging.LogProvider

// Logs the given value
val intLogger: (Int?) -> Unit = { value ->
    val logger = LogProvider.logger()
    val bytes = byteArrayOf()
    for (i in 18 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (70 xor bytes[0].toInt()).toByte()
    logger.log(
        StringBuilder().append(String(bytes, Charsets.UTF_8))
            .append(StringDecoder.decode(byteArrayOf(60, 103), 28)).append(value).append(']')
            .toString()
    )
}
