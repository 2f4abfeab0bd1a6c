package app.vendor.sdk

import android.app.Application
import com.vimedia.core.kinetic.config.ADConfig

/** Installs the ad SDK once for the application; its config holds the ad positions. */
object SdkInstaller {

    @Volatile
    var application: Application? = null
        private set

    val config = ADConfig()

    @JvmStatic
    fun install(application: Application) {
        this.application = application
    }
}
