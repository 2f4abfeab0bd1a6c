package app.sdk.ad.bridge

import com.vimedia.ad.common.ADManager

/** The bridge to the installed ad SDK: its ad manager. */
object AdSdk {
    @JvmStatic
    fun getInstance(): ADManager = ADManager.getInstance()
}
