package app.sdk.consent

import com.vimedia.ad.common.ADManager

/** The ad SDK's manager, as the ad tasks name it when they let go of an ad. */
object ConsentConfig {
    @JvmStatic
    fun manager(): ADManager = ADManager.getInstance()
}
