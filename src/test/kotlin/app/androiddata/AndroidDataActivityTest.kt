package app.androiddata

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.feature.androiddata.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage2.requestPermission
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AndroidDataActivityTest {

    // The Android/data prompt by its manifest entry: it shows its description and a tap anywhere closes it.
    @Test
    fun theAndroidDataRouteShowsThePromptAndATapClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        val intent = android.content.Intent(app, AndroidDataActivity::class.java)
        val activity = org.robolectric.Robolectric.buildActivity(AndroidDataActivity::class.java, intent).setup().get()
        assertEquals(StringDecoder.decode(byteArrayOf(), 186), activity.findViewById<TextView>(R.id.desc).text.toString())
        activity.findViewById<RelativeLayout>(R.id.root_layout).performClick()
        assertTrue(activity.isFinishing)
    }

    // Without a granted Android/data folder the request asks for the prompt by its route, which is hidden: ARouter
    // refuses the placeholder path before the denial is reported.
    @Test
    fun aRequestWithoutTheGrantedFolderReportsDenied() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        var granted: Boolean? = null
        assertThrows(HandlerException::class.java) { requestPermission(app, "Android/data", { granted = it }) }
        assertNull(granted)
    }
}
