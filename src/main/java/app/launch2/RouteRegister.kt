package app.launch2

import com.alibaba.android.arouter.core.LogisticsCenter
import java.io.File
import java.net.JarURLConnection

private const val ROUTES_PACKAGE = "com.alibaba.android.arouter.routes"
private val ROUTE_PREFIXES = listOf("ARouter\$\$Root\$\$", "ARouter\$\$Providers\$\$", "ARouter\$\$Interceptors\$\$")

/**
 * Registers the generated route, provider and interceptor classes (incl. arouter-api's own) with ARouter, as its build plugin
 * would inject it; call before ARouter.init. Returns the registered class names.
 */
fun registerRoutes(): List<String> {
    val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
    val path = ROUTES_PACKAGE.replace('.', '/')
    val names = LogisticsCenter::class.java.classLoader!!.getResources(path).toList().flatMap { url ->
        when (url.protocol) {
            "file" -> File(url.toURI()).list()?.toList().orEmpty()
            "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                .map { it.name }.filter { it.startsWith("$path/") }.map { it.substringAfterLast('/') }
            else -> emptyList()
        }
    }.filter { name -> name.endsWith(".class") && ROUTE_PREFIXES.any { name.startsWith(it) } }
        .map { "$ROUTES_PACKAGE.${it.removeSuffix(".class")}" }.distinct().sorted()
    names.forEach { register.invoke(null, it) }
    return names
}
