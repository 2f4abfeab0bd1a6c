/*
 * Turns a CharSequence receiver into a parameter map holding its text; any other receiver,
 * including null, yields an empty map.
 */
package app.di.providers

import text.decode.StringDecoder

fun Any?.toParamMap(): Map<String, String> = when (this) {
    is CharSequence -> oooOoOOO.oOO0o00O.oOO0o00O.oOoOOooo.oo0oo0oO.oooo0oo0(
        StringDecoder.decode(byteArrayOf(), 68) to toString()
    )
    else -> emptyMap()
}
