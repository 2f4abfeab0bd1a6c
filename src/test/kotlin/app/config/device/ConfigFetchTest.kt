package app.config.device

import android.app.Application
import android.os.Looper
import app.base.BaseComponent
import com.google.gson.Gson
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ConfigFetchTest {

    // The session is process-wide: later tests start without one.
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        SessionManager.sessionStore.value = SessionManager.EMPTY
        SessionManager.lastRefreshTime.value = null
    }

    // A fetched config is saved in the page store (LogConsumer); a later fetch that brings none loads the saved one
    // as the session (CleanFragmentHost, LoadConfigCoroutine).
    @Test
    fun aFetchWithoutConfigLoadsTheSavedOne() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        val fetched = Gson().fromJson("""{"params":{"k":"v"}}""", AccountInfo::class.java)
        LogConsumer.accept(fetched)

        CleanFragmentHost(Ref.ObjectRef<Any?>()).invoke(null)
        val deadline = System.currentTimeMillis() + 5000
        while (SessionManager.getSession()?.params == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(mapOf("k" to "v"), SessionManager.getSession()?.params)
    }

    // An answer that is not a success stops the fetch with its code.
    @Test
    fun aFailedAnswerStopsTheFetch() {
        val answer = Gson().fromJson("""{"code":3,"message":"m"}""", ApiResponse::class.java) as ApiResponse<AppConfig>
        val error = runCatching { ConsentConfig.apply(answer) }.exceptionOrNull()
        assertTrue(error is ApiResponseException)
        assertEquals(3, (error as ApiResponseException).respCode)
    }
}
