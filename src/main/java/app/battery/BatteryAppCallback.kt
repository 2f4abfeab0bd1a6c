package app.battery

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback

/** Start-up module: registers the battery receivers once the app is created. */
class BatteryAppCallback : IAppCallback {
    override fun getPriority(): Int = 0

    override fun isAsync(): Boolean = false

    override fun attachBaseContext(application: Application, context: Context) {}

    override fun onCreate(application: Application) = Battery.setup()

    override fun onLowMemory(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun onTerminate(application: Application) {}
}
