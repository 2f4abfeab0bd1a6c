// Stand-in for the DP content SDK's draw (short-video) widget settings (com.bytedance.sdk.dp.DPWidgetDrawParams).
package com.bytedance.sdk.dp

class DPWidgetDrawParams private constructor() {
    @JvmField var mBottomOffset = 0
    @JvmField var mIsShowGuide = true

    companion object {
        @JvmStatic
        fun obtain(): DPWidgetDrawParams = DPWidgetDrawParams()
    }
}
