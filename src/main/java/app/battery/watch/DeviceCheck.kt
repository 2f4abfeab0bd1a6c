package app.battery.watch

import android.content.Context
import android.os.PowerManager
import app.base.BaseComponent

/** Whether the device is in use: its screen is on. */
object DeviceCheck {
    @JvmStatic
    fun isActive(): Boolean {
        val pm = BaseComponent.baseAppComponent.context().getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isInteractive
    }
}
