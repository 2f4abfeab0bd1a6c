package base.risk

import android.os.Build
import android.os.Debug
import android.provider.Settings
import app.base.BaseComponent

/** What the risk checks ([module.risk.RiskCheck]) found, as the tab container logs it, and the message it stops with. */
object RiskInfo {
    fun contextDetail(): String =
        "adb=" + Settings.Global.getInt(BaseComponent.baseAppComponent.context().contentResolver, Settings.Global.ADB_ENABLED, 0)

    fun runtimeDetail(): String = "debugger=" + Debug.isDebuggerConnected()

    fun systemDetail(): String = "fingerprint=" + Build.FINGERPRINT + ", hardware=" + Build.HARDWARE

    fun blockedMessage(): String = "content blocked on this device"
}
