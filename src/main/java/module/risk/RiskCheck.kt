package module.risk

import android.content.Context
import android.os.Build
import android.os.Debug
import android.provider.Settings
import app.image.log.Logger

/**
 * The content tabs' device checks: USB debugging on (the context), a debugger attached (the run time), an emulator
 * (the system). A risk found is reported with the place that asked.
 */
object RiskCheck {
    private val log = Logger.getLogger("RiskCheck")

    fun isContextRisky(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    fun isRuntimeRisky(): Boolean = Debug.isDebuggerConnected()

    fun isSystemRisky(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"

    fun reportContextRisk(place: Int) = log.warn("context risk at $place")

    fun reportRuntimeRisk(place: Int) = log.warn("runtime risk at $place")

    fun reportSystemRisk(place: Int) = log.warn("system risk at $place")
}
