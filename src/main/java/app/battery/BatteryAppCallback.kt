/*
 * Plugs battery monitoring into the app's start-up modules. onCreate sets up Battery, then
 * registers a charge listener; the other lifecycle hooks do nothing.
 */
package app.battery

import android.app.Application
import android.content.Context
import android.content.Intent
import com.dn.vi.app.base.app.callback.IAppCallback
import ui.dummy.DumExStub

/** Start-up module: registers the battery receivers once the app is created. */
class BatteryAppCallback : IAppCallback {
    override fun getPriority(): Int = 0

    override fun isAsync(): Boolean = false

    override fun attachBaseContext(application: Application, context: Context) {}

    override fun onCreate(application: Application) {
        Battery.setup()
        // The charger going in opens the charging screen.
        Battery.addChargeListener(object : Battery.ChargeListener {
            override fun onChargeChanged(state: Int) {
                // Only state 1 reacts. The activity is started from the application context, which
                // is why FLAG_ACTIVITY_NEW_TASK is added.
                if (state == 1) application.startActivity(
                    Intent(application, DumExStub::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        })
    }

    override fun onLowMemory(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun onTerminate(application: Application) {}
}
