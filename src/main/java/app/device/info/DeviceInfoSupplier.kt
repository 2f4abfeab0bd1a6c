/*
 * Supplies the base map for the lazy value in DeviceInfo: brand, model, SDK level, a system
 * property, an identifier from DeviceIdProvider and the AppProxy token.
 */
package app.device.info

import android.os.Build
import app.bridge.xml.SystemPropertyReader
import app.cache.support.AppProxy
import app.identity.core.provider.DeviceIdProvider
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import kotlin.jvm.functions.Function0

/**
 * 组装设备与应用基础信息，作为 [DeviceInfo] 中延迟初始化的来源
 */
object DeviceInfoSupplier : () -> Map<String, String> {
    override fun invoke(): MutableMap<String, String> {
        // LinkedHashMap keeps the keys in insertion order, and a repeated key would replace the
        // earlier value in place.
        val map = LinkedHashMap<String, String>()
        map[ByteStringDecoder.decode(byteArrayOf(), 12)] = Build.BRAND
        map[StringDecoder.decode(byteArrayOf(), 187)] = Build.MODEL
        map[StringDecoder.decode(byteArrayOf(), 252)] = Build.VERSION.SDK_INT.toString()
        map[StringDecoder.decode(byteArrayOf(), 79)] = SystemPropertyReader().readProperty()
        map[ByteStringDecoder.decode(byteArrayOf(), 215)] = DeviceIdProvider.obtain().id
        map[StringDecoder.decode(byteArrayOf(), 17)] = AppProxy.getAppToken()
        return map
    }
}
