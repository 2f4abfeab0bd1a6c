package ads.analytics.gdt

import android.app.Application
import app.base.BaseComponent
import app.cache.support.EventBroadcaster
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.vimedia.tj.TJManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class GdtAnalyseSdkTest {

    // The analytics SDK is had by its route, which registers the TJ tracker with the app's reporter: an event the app
    // reports then reaches the TJ log with its own parameters and the device info.
    @Test
    fun aReportedEventReachesTheTjLogWithItsParameters() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)

        ARouter.getInstance().build("/platform/analysegdt/gdt").navigation()
        EventBroadcaster.instance.logEvent("clean_done", mapOf("size" to 42))

        val line = ShadowLog.getLogsForTag(TJManager.TAG).map { it.msg }.single { it.startsWith("clean_done ") }
        assertTrue(line, line.contains("size=42"))
        assertTrue(line, line.contains("=" + android.os.Build.MODEL))
    }
}
