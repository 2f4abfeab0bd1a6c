/*
 * Turns off the fragment library's new state manager when the app is created, after logging that
 * it did so. The other lifecycle hooks do nothing, it reports priority 0 and it is not async.
 */
package compat

import androidx.fragment.app.FragmentManager
import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.image.log.Logger as LogUtil

class KuaishouCompatCallback : IAppCallback {

    override fun attachBaseContext(app: Application, base: Context) {}

    /**
     * The switch is global to the process, so it has to be set before any fragment work begins.
     */
    override fun onCreate(app: Application) {
        val logger = LogUtil.getLogger("kuaishou");
        logger.log("kuaishou compat disabled fragment new state!!!")
        // 关闭 fragment 新状态管理
        FragmentManager.enableNewStateManager(false)
    }

    override fun onLowMemory(app: Application) {}

    override fun onTerminate(app: Application) {}

    override fun onTrimMemory(app: Application, level: Int) {}

    override fun getPriority(): Int = 0

    override fun isAsync(): Boolean = false
}
