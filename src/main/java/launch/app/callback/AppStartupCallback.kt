/*
 * Hooks app startup to register a shared lifecycle observer once and to attach a foreground
 * callback. Ten seconds after the app comes to the foreground, that callback checks
 * ReportConfig.reportEnabled; if it is false, it sets the flag and runs checkConsent in a
 * coroutine. The other IAppCallback hooks are empty.
 */
package launch.app.callback

import android.app.Application
import android.content.Context
import app.agreement.check.checkConsent
import app.agreement.check.ReportConfig
import base.core.kit.lifecycle.AppLifecycle
import com.dn.vi.app.base.app.callback.IAppCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class AppStartupCallback : IAppCallback {

    override fun getPriority()=0

    override fun attachBaseContext(
        application: Application, baseContext: Context
    ) {
    }

    override fun onCreate(application: Application) {
        AppLifecycle.Holder.INSTANCE.apply {
            // 只注册一次生命周期回调
            if (!started.getAndSet(true)) {
                application.registerActivityLifecycleCallbacks(this)
                application.registerComponentCallbacks(this)
            }
            // This add sits outside the guard, so each onCreate call appends another
            // ForegroundLauncher.
            callbacks.add(ForegroundLauncher())
        }
    }

    override fun isAsync()=false

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(
        application: Application, deviceScore: Int
    ) {
    }

    private class ForegroundLauncher : AppLifecycle.ForegroundCallback {

        override fun onForeground() {
            // 延迟10秒后，仅在首次触发时启动检查任务
            GlobalScope.launch(Dispatchers.Main) {
                delay(TimeUnit.SECONDS.toMillis(10))
                if (!ReportConfig.reportEnabled) {
                    ReportConfig.reportEnabled = true
                    // checkConsent runs in a separate GlobalScope coroutine on the default
                    // dispatcher, so this main-thread coroutine ends right after setting the flag.
                    GlobalScope.launch(block = { checkConsent() })
                }
            }
        }

        override fun onBackground() {
        }
    }
}
