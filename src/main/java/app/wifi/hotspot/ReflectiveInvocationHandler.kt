/*
 * Routes calls made on the generated tethering-callback proxy. Two method names map to
 * TetheringCallback.onStarted and onStopped, and each returns null. Every other method is
 * forwarded to the proxy's super implementation, found by the name that
 * ProxyBuilder.superMethodName gives.
 */
package app.wifi.hotspot

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.wifi.hotspot.ProxyBuilder as oOoOOooo
import text.decode.StringDecoder as EncodedTextDecoder

class ReflectiveInvocationHandler(val controller: TetheringCallback) : InvocationHandler {

    @Throws(Throwable::class)
    override fun invoke(proxy: Any, m: Method, args: Array<Any>?): Any? {
        when (m.getName()) {
            EncodedTextDecoder.decode(byteArrayOf(),32) -> {
                controller.onStarted()
                return null
            }
            EncodedTextDecoder.decode(byteArrayOf(),83) -> {
                controller.onStopped()
                return null
            }
        }
        // Any other call goes to the proxy's generated super method
        val superArgs = args ?: arrayOf()
        // A null args array becomes an empty array so the spread works for methods with no
        // arguments. The super method's return value is discarded.
        try {
            proxy.javaClass
                .getMethod(oOoOOooo.superMethodName(m), *m.parameterTypes)
                .invoke(proxy, *superArgs)
            return null
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the super method threw, so the caller sees it instead of the
            // reflection wrapper.
            throw e.cause!!
        }
    }
}
