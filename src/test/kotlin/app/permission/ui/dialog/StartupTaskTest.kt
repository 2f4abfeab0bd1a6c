/*
 * Checks that StartupTask holds a shared pending count of 1 until both inputs it watches are
 * present: the session's last refresh time and ConfigBuilder's ad config. PendingCountChecker
 * shares the same AtomicInteger and resumes the given Continuation once no task is pending. Host
 * is a minimal SimpleStartupActivity that supplies a theme and empty hooks, so its startupHandler
 * can be built. The @After hook puts the app-wide config LiveData back to its unset state.
 */
package app.permission.ui.dialog

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.LiveData
import ad.mediation.AdSourceList
import ads.banner.ConfigBuilder
import app.base.BaseComponent
import app.config.device.SessionManager
import app.download.model2.Result2
import com.tencent.mmkv.MMKV
import com.vellafen.openlib.ui.SimpleStartupActivity
import app.download.model2.ValueConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class StartupTaskTest {

    /**
     * The overrides do nothing or return a constant, so building the activity starts no
     * navigation, shows no agreement and inflates no views. onPreCreate gives it an AppCompat
     * theme before creation goes on.
     */
    class Host : SimpleStartupActivity() {
        override fun onPreCreate(savedInstanceState: android.os.Bundle?) = setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        override fun initViews() {}
        override fun navigateToMain() = 0
        override fun showAgreement(consumer: ValueConsumer<Boolean>) {}
    }

    // On a network the start's sync task waits: the session's refresh alone does not end it; the ad config's arrival
    // runs the sync, which counts the task down, and the checker resumes the start once no task is pending.
    @Test
    fun syncTaskEndsWhenTheAdConfigAndTheSessionAreThere() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network Wi-Fi capabilities, so the task takes its on-network course,
        // where it waits for its inputs.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()

        val pending = AtomicInteger(1)
        var resumed: Result<Boolean>? = null
        // A bare Continuation records whatever the checker resumes it with. This lets the test see
        // both whether the start was resumed and with what.
        val start = object : Continuation<Boolean> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Boolean>) { resumed = result }
        }
        StartupTask(activity.startupHandler, pending, PendingCountChecker(pending, start)).start()

        // The session refresh on its own: after idling, the count is still 1 and nothing has been
        // resumed.
        SessionManager.lastRefreshTime.update(System.currentTimeMillis())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(resumed)
        assertEquals(1, pending.get())

        // A Result2 with code 0 and an empty AdSourceList counts as the config's arrival. The sync
        // then takes the count from 1 to 0, and the checker resumes with true.
        ConfigBuilder.instance.currentItemState.update(Result2(0, null, AdSourceList(emptyList())))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pending.get())
        assertTrue(resumed!!.getOrThrow())
    }

    // The ad config is an app-wide value: later tests start with it unset, as the app does (a null would be a value).
    @After
    fun noAdConfig() {
        val state = ConfigBuilder.instance.currentItemState
        // Reflection on LiveData's private fields sets mData back to the NOT_SET marker and
        // mVersion to -1, its starting version. Observers added later then get no value, whereas
        // setting null would be delivered to them as a value.
        fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("mData").set(state, field("NOT_SET").get(null))
        field("mVersion").setInt(state, -1)
    }
}
