package app.web

import app.base.BaseComponent
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ToolbarWebActivityTest {
    @Test
    fun theToolbarPageWithoutARequestCloses() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        registerRoutes()
        ARouter.init(app)
        ARouter.getInstance().build("/pipe/page/web").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ToolbarWebActivity::class.java.name, started.component!!.className)

        val page = Robolectric.buildActivity(ToolbarWebActivity::class.java, started).setup().get()
        assertTrue(page.isFinishing)
    }
}
