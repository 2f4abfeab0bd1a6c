// Stand-in for the DP content SDK's start settings (com.bytedance.sdk.dp.DPSdkConfig): only the init listener is kept.
package com.bytedance.sdk.dp

class DPSdkConfig private constructor(val initListener: InitListener?) {

    fun interface InitListener {
        fun onInitComplete(success: Boolean)
    }

    class Builder {
        private var listener: InitListener? = null

        fun debug(debug: Boolean): Builder = this

        fun initListener(listener: InitListener?): Builder = apply { this.listener = listener }

        fun build(): DPSdkConfig = DPSdkConfig(listener)
    }
}
