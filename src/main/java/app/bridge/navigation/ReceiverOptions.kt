/*
 * Options bundle where only target and classSupplier lack defaults; as a data class it gets
 * equals, hashCode and copy, while toString is replaced by a label-and-value string.
 */
package app.bridge.navigation

import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as StringBuilderSupport
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import java.util.concurrent.Callable

data class ReceiverOptions(
    val enabled: Boolean = false,
    val target: IntPair,
    val classSupplier: Callable<Class<*>>,
    val factory: Callable<out LogUtil.AdLogger?> = ProviderFactoryCallable,
    val verbose: Boolean = false,
    val debug: Boolean = false,
    val nameSupplier: Callable<String> = ConstantStringCallable,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 211)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 167)).append(target)
            .append(ByteStringDecoder.decode(byteArrayOf(), 224)).append(classSupplier)
            .append(StringDecoder.decode(byteArrayOf(), 212))
            .append(factory)
            .append(ByteStringDecoder.decode(byteArrayOf(), 187)).append(verbose)
            .append(ByteStringDecoder.decode(byteArrayOf(), 251)).append(debug)
            .append(ByteStringDecoder.decode(byteArrayOf(), 202)).append(nameSupplier)
        // The assembled builder is passed to StringBuilderSupport.build with a one-byte array and
        // 64, and that call's result is returned, not the builder's text.
        return StringBuilderSupport.build(byteArrayOf(105), 64, builder)
    }
}
