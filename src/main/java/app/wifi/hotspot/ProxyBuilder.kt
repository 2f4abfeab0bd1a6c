package app.wifi.hotspot

import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/** Builds a proxy whose calls go to [handler]: interfaces through java.lang.reflect.Proxy; a class would need generated code, which this host can't load */
class ProxyBuilder(private val type: Class<*>?) {
    var dexCache: File? = null
    var handler: InvocationHandler? = null

    fun build(): Any {
        val cls = type ?: throw IllegalArgumentException("no class to proxy")
        val h = handler ?: throw IllegalArgumentException("handler == null")
        if (!cls.isInterface) throw UnsupportedOperationException("cannot generate a subclass of " + cls.name)
        return Proxy.newProxyInstance(cls.classLoader, arrayOf(cls), h)
    }

    companion object {
        /** Name of the generated method that calls the proxied class's own [method] */
        fun superMethodName(method: Method): String =
            "super$" + method.name + "$" + method.returnType.name.replace('.', '_').replace('[', '_').replace(';', '_')
    }
}
