// Stand-in for the vimedia/VIGAME SDK's ad manager (com.vimedia.ad.common.ADManager): with no config server no position loads, so none is ever ready.
package com.vimedia.ad.common

import android.view.View
import android.view.ViewGroup

class ADManager private constructor() {

    fun isADReady(positionName: String): Boolean = getReadyParam(positionName) != null

    fun getReadyParam(positionName: String): ADParam? = null

    /** The native ads' data by ad id; nothing loads here, so it holds none. */
    val nativeDataMap = HashMap<Int, NativeData?>()

    fun getNativeData(param: ADParam): NativeData? = nativeDataMap[param.id]

    /** The app lets go of an ad: the SDK closes it and drops its data. */
    fun release(param: ADParam) {
        param.setStatusClosed()
        nativeDataMap.remove(param.id)
    }

    /** Shows the position's ad in the container: here a blank placeholder view, tagged with the position. */
    fun openAD(positionName: String, container: ViewGroup): View =
        View(container.context).also {
            it.tag = positionName
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

    fun closeAD(positionName: String, adView: View) {
        (adView.parent as? ViewGroup)?.removeView(adView)
    }

    /** The SDK's ad-item listener: an item loaded, its status changed, the result of showing it, and its click. */
    interface oOO0o00O {
        fun oOO0o00O(param: ADParam)

        fun oOoOOooo(param: ADParam, status: Int)

        fun oo0oo0oO(param: ADParam, result: ADDefine.ADResult, adCallback: app.sdk.api.callback.AdCallback?)

        fun oooo0O(param: ADParam)
    }

    companion object {
        private val single by lazy { ADManager() }

        @JvmStatic
        fun getInstance(): ADManager = single
    }
}
