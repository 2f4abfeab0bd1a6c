package core.boot.config.common.runtime

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

/** The running build's facts, set once at the start from the application: whether it is a debuggable build. */
object BuildConfig {
    @JvmStatic
    var DEBUG = false
        private set

    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application, context: Context) {
        this.application = application
        DEBUG = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
