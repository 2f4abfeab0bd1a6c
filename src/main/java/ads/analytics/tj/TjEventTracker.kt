/*
 * Reports named events to TJManager and attaches the device info map to each one. The Android
 * context comes from BaseAppComponentProvider through a Lazy and is cast on every use.
 */
package ads.analytics.tj

import app.progress.scope.ScopeUtil as LazyFactory
import android.content.Context
import app.link.router.LinkTracker
import app.device.info.DeviceInfo
import text.decode.StringDecoder
import com.vimedia.tj.TJManager

/**
 * @Description: 通过 [TJManager] 上报统计事件.
 */
class TjEventTracker: LinkTracker {

    private val contextLazy: Lazy<Any?> = LazyFactory.create(BaseAppComponentProvider)
    /**
     * The cast fails with an exception if the provider yields null or a non-Context value.
     */
    private val context: Context get() = contextLazy.value as Context

    override fun logInfo(arg: String) {
        val infoMap = DeviceInfo.getInfoMap(false)
        TJManager.getInstance().event(context, arg, infoMap)
    }

    override fun logEvent(arg: String, params: Map<String, String>) {
        // Caller params are put after the device info, so on a shared key the caller's value wins.
        // Empty params leave the device map as it is.
        val mergedMap = DeviceInfo.getInfoMap(false).also {
            if (params.isNotEmpty()) it.putAll(params)
        }
        TJManager.getInstance().event(context, arg, mergedMap)
    }

    companion object {
        init {
            // 类加载时解码一次, 结果未使用
            StringDecoder.decode(byteArrayOf(), 170)
        }
    }
}
