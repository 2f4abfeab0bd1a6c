package app.bridge.navigation

import java.util.concurrent.Callable
import text.decode.StringDecoder

/**
 * [Callable] that returns an encoded string constant, decoded by [StringDecoder].
 */
object ConstantStringCallable : Callable<String> {

    override fun call(): String = StringDecoder.decode(byteArrayOf(), 8)
}
