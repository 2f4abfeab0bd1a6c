/*
 * Resolves one string setting whose key ByteStringDecoder.decode computes at each construction.
 */
package app.bridge.navigation

import android.content.Context
import text.decode.StringDecoder as ByteStringDecoder

class DefaultResolver(
    context: Context,
    fallback: String = "",
) : StringResolver(context, ByteStringDecoder.decode(byteArrayOf(), 207), fallback)
