// Stand-in for the ByteDance DP content SDK's entry (com.bytedance.sdk.dp.DPSdk): no content server; init reports started.
package com.bytedance.sdk.dp

import android.content.Context
import android.os.Handler
import android.os.Looper

object DPSdk {
    private var started = false

    /** Reports the start to the config's listener on the main thread, as the SDK does once its config is read. */
    @JvmStatic
    fun init(context: Context, configName: String, config: DPSdkConfig) {
        Handler(Looper.getMainLooper()).post {
            started = true
            config.initListener?.onInitComplete(true)
        }
    }

    @JvmStatic
    fun isStartSuccess(): Boolean = started

    @JvmStatic
    fun factory(): IDPWidgetFactory = IDPWidgetFactory
}
