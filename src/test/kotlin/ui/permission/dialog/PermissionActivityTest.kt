/*
 * Opens PermissionActivity through its ARouter route, with the folder passed under the key decoded
 * from 223, then taps its close button and expects the activity to finish.
 */
package ui.permission.dialog

import android.widget.ImageView
import app.base.BaseComponent
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import common.feature.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    // The Android/data permission prompt by its route: closing it refuses the request and ends the page.
    @Test
    fun theRouteOpensThePromptAndClosingItRefuses() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        ARouter.getInstance().build("/rp/main").withString(StringDecoder.decode(byteArrayOf(), 223), "Android/data").navigation(app)
        // navigation(app) starts from the application, so Robolectric records the intent on the
        // application's shadow and no activity exists yet.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, intent.component?.className)

        // The activity is built from that recorded intent, so it receives the same extras.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        activity.findViewById<ImageView>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }
}
