package app.wifi.hotspot

import org.junit.Assert.assertEquals
import org.junit.Test

class ReflectiveInvocationHandlerTest {

    // Stands in for the generated proxy: a call the handler does not take itself goes to the super method that
    // ProxyBuilder names.
    class Callback {
        var failure: Int? = null
        fun onFailed(code: Int) {}
        fun `super$onFailed$void`(code: Int) { failure = code }
    }

    @Test
    fun anotherCallReachesTheSuperMethodWithItsArguments() {
        val handler = ReflectiveInvocationHandler(object : TetheringCallback {
            override fun onStarted() {}
            override fun onStopped() {}
        })
        val proxy = Callback()
        handler.invoke(proxy, Callback::class.java.getMethod("onFailed", Int::class.javaPrimitiveType), arrayOf(7))
        assertEquals(7, proxy.failure)
    }
}
