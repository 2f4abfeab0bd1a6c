/*
 * Holds one lazily created instance, reached through getInstance. Its config is read from
 * SdkInstaller on every access rather than stored, while accountInfo is created once with the
 * instance.
 */
package app.platform.sdk.config.store

import app.vendor.sdk.SdkInstaller
import com.vimedia.core.kinetic.config.ADConfig

/** Gives the ad config of the installed SDK. */
class AdItemStateUseCases private constructor() {

    val config: ADConfig
        get() = SdkInstaller.config

    val accountInfo = app.account.sdk.data.info.AccountInfo()

    companion object {
        private val single by lazy { AdItemStateUseCases() }

        @JvmStatic
        fun getInstance(): AdItemStateUseCases = single
    }
}
