package app.container.tab

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.config.device.AccountInfo
import app.config.device.SessionManager
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import text.decode.StringDecoder

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class TabContainerViewModelTest {

    // The session is process-wide: later tests start without one.
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        SessionManager.sessionStore.value = SessionManager.EMPTY
    }

    // A content tab that the session's tab config names loads the content SDK's page once the SDK has started; a tab
    // type the config does not name ends in the error result.
    @Test
    fun aConfiguredContentTabLoadsTheContentPage() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        val contentType = StringDecoder.decode(byteArrayOf(), 169)
        SessionManager.sessionStore.value =
            Gson().fromJson("""{"c":{"tab1":{"type":"$contentType"}}}""", AccountInfo::class.java)
        DPSdk.init(app, "", DPSdkConfig.Builder().build())
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = TabContainerViewModel()

        val loaded = model.loadDataSync(activity, contentType)
        assertEquals(0, loaded.code)
        assertNotNull(loaded.value)

        assertEquals(1, model.loadDataSync(activity, "no such tab").code)
    }
}
