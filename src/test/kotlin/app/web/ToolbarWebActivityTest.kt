/*
 * Robolectric tests of ToolbarWebActivity. One test opens the page through its ARouter route with
 * no extras and expects it to be finishing once setup ends. The other hands the activity's
 * onActivityResult an OK result with an empty Intent, and expects the pending web file-chooser
 * callback to be answered with null and then cleared.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import app.base.BaseComponent
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tests run under a plain Application, so each test does its own setup: BaseComponent.init,
 * route registration and ARouter.init.
 */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ToolbarWebActivityTest {
    @Test
    fun theToolbarPageWithoutARequestCloses() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        // Routes are registered and ARouter initialised before the first build call looks the path
        // up.
        registerRoutes()
        ARouter.init(app)
        ARouter.getInstance().build("/pipe/page/web").navigation(app)
        // The route was given the application context, so the Intent it started is read back from
        // the shadow application.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ToolbarWebActivity::class.java.name, started.component!!.className)

        // The activity is built from that same Intent, so it sees only what the route put in it.
        // setup runs create, start and resume.
        val page = Robolectric.buildActivity(ToolbarWebActivity::class.java, started).setup().get()
        assertTrue(page.isFinishing)
    }

    // A file chooser that comes back OK without a picked file (as a camera capture can) answers the page with none.
    @Test
    fun aChooserResultWithoutAFileAnswersThePageWithNone() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(ToolbarWebActivity::class.java).setup().get()
        val controller = page.viewModel.value
        val answers = mutableListOf<Array<Uri>?>()
        controller.filePathCallback = ValueCallback { answers.add(it) }
        // onActivityResult is protected, so the test reaches it by reflection with isAccessible
        // set.
        ToolbarWebActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(page, controller.fileChooserRequestCode, Activity.RESULT_OK, Intent())
        // A list holding one null means the callback ran exactly once, with null.
        assertEquals(listOf<Array<Uri>?>(null), answers)
        assertNull(controller.filePathCallback)
    }
}
