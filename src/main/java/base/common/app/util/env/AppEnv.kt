package base.common.app.util.env

import android.app.Application

/** The app's environment: its Application and whether it runs as a debug build. */
object AppEnv {

    lateinit var application: Application
        private set

    @JvmStatic
    @Volatile
    var isDebug: Boolean = false

    @JvmStatic
    fun init(app: Application) {
        application = app
    }
}
