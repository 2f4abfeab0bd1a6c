// Stand-in for the DP content SDK's news widget settings (com.bytedance.sdk.dp.DPWidgetNewsParams).
package com.bytedance.sdk.dp

class DPWidgetNewsParams private constructor() {
    var showLock = false
    var listener: IDPNewsListener? = null

    fun allowDetailShowLock(allow: Boolean): DPWidgetNewsParams = apply { showLock = allow }

    fun listener(listener: IDPNewsListener?): DPWidgetNewsParams = apply { this.listener = listener }

    companion object {
        @JvmStatic
        fun obtain(): DPWidgetNewsParams = DPWidgetNewsParams()
    }
}
