/*
 * Builds a string map of device and app details. getInfoMap copies the lazily built
 * DeviceInfoSupplier map, then adds deviceId and the getAppSuffix result. deviceId sits in a
 * TimedCache and is recomputed only when the cache gives null or empty. getAppSuffix depends on
 * AppProxy state and the app name.
 */
package app.device.info

import app.base.lib.config.build.AppNameKeywords
import app.base.BaseComponent
import app.download.model.AppInfoUtils
import app.base.lib.core.util.tools.TimedCache
import app.bridge.navigation.DelegatingNavigator
import app.cache.support.AppProxy
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import java.util.HashMap
import java.util.Locale

object DeviceInfo {
    val cache = TimedCache<String>(30000L)

    /**
     * Built once, on the first read of value, which getInfoMap triggers.
     */
    val infoLazy: Lazy<Map<String, String>> = lazy(DeviceInfoSupplier)

    fun getAppSuffix(isForTestMode: Boolean): String {
        // A null or false ready state gives an empty suffix.
        if (AppProxy.readyState.get() != true) return ""

        val appName = if (AppProxy.isInitialized) {
            AppInfoUtils.getAppName(BaseComponent.baseAppComponent.context()).lowercase(Locale.getDefault())
        } else {
            ""
        }
        if (isForTestMode) return appName

        // Outside test mode, the name is kept only if it contains either keyword.
        return if (appName.contains(AppNameKeywords.primaryKeyword()) || appName.contains(AppNameKeywords.secondaryKeyword())) {
            appName
        } else ""
    }

    val deviceId: String
        get() {
            var value = cache.get()
            if (value.isNullOrEmpty()) {
                value = if (DelegatingNavigator.instance.isActive()) {
                    ByteStringDecoder.decode(byteArrayOf(), 208)
                } else {
                    ByteStringDecoder.decode(byteArrayOf(), 241)
                }
                cache.value = value
                cache.updatedAt = System.currentTimeMillis()
            }
            return value
        }

    fun getInfoMap(isForTestMode: Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        try {
            map.putAll(infoLazy.value)
            map[ByteStringDecoder.decode(byteArrayOf(), 97)] = deviceId
            map[StringDecoder.decode(byteArrayOf(), 186)] = getAppSuffix(isForTestMode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }
}
