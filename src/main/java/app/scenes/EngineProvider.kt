/*
 * Picks an AutoStartActions implementation by running the DeviceBrandChecker checks, and falls
 * back to BaseAutoStartHelper when none match. One lazily created shared EngineProvider is reached
 * through get or getInstance, and the companion createEngine hands off to it.
 */
package app.scenes

import app.autostart.base.AutoStartActions
import app.autostart.base.BaseAutoStartHelper
import app.autostart.base.EngineConfig
import app.autostart.vendor.OemAutostartSettingsOpener
import app.autostart.vendor.OemSettingsLauncher
import app.autostart.vendor.VendorAutoStartHelper
import app.autostart.vendor.VendorAutostartSettingsOpener
import app.device.brand.check.DeviceBrandChecker

class EngineProvider {

    /**
     * Branches are tried in order and the first true check wins, so a device passing several
     * checks gets the earliest. Each call builds a new engine.
     */
    fun createEngine(): AutoStartActions {
        return when {
            DeviceBrandChecker.isBrandOne() -> VendorAutoStartHelper()
            DeviceBrandChecker.isBrandTwo() -> OemSettingsLauncher()
            DeviceBrandChecker.isBrandThree() -> VendorAutostartSettingsOpener()
            DeviceBrandChecker.isBrandFour() -> OemAutostartSettingsOpener()
            else -> BaseAutoStartHelper()
        }
    }

    /**
     * A fresh engine is built on every call, so the config follows the current brand checks.
     */
    fun getEngineConfig(): EngineConfig = createEngine().getConfig()

    companion object {
        // Kotlin's default lazy is synchronized, so concurrent first calls still create only one
        // provider.
        private val lazyInstance = lazy {
            EngineProvider()
        }

        fun get(): EngineProvider {
            return lazyInstance.value
        }

        fun getInstance(): EngineProvider = get()

        fun createEngine(): AutoStartActions = get().createEngine()
    }
}
