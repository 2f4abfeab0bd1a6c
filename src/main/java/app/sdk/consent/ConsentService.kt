package app.sdk.consent

import app.sdk.ad.bridge.AdSdk
import com.vimedia.ad.common.ADManager

/** The installed ad SDK, as the ad tasks ask for it before they touch its ads. */
object ConsentService {
    @JvmStatic
    fun get(): ADManager = AdSdk.getInstance()
}
