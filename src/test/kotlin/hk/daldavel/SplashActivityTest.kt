/*
 * Drives the splash activity through its consent dialog. Before each test, MMKV is initialised and
 * Preferences.instance gets a new instance on the current application. answer builds the activity,
 * idles so the WelcomeConfirmDialog is attached, taps confirm or cancel, and idles again.
 * Accepting stores consent and a confirm time and shows the splash ad fragment; after 5 s of
 * looper time the activity finishes and the main activity starts, and a second launch shows no
 * dialog. Declining finishes with nothing started and no confirm time.
 */
package hk.daldavel

import app.base.BaseComponent
import app.permission.ui.data.settings.UserSettings
import app.permission.ui.dialog.SplashAdFragment
import app.permission.ui.dialog.welcome.WelcomeConfirmDialog
import app.storage4.Preferences
import com.tencent.mmkv.MMKV
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        BaseComponent.init(app)
        MMKV.initialize(app)
        Preferences.instance = Preferences(app)
    }

    private fun answer(confirm: Boolean): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // single() fails the test if there is no WelcomeConfirmDialog or more than one.
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<WelcomeConfirmDialog>().single()
        (if (confirm) dialog.binding7.confirmButton else dialog.binding7.cancelButton).performClick()
        ShadowLooper.idleMainLooper()
        return splash
    }

    // No ad config comes here, so the splash ad page ends on its 5-second timeout and the main screen follows.
    @Test
    fun consentAcceptedShowsTheSplashAdThenTheMainScreenAndASecondStartAsksNoMore() {
        val splash = answer(true)
        assertTrue(SimpleStartupActivity.hasConsent())
        assertTrue(UserSettings.getInstance().getConfirmTime() > 0)
        assertTrue(splash.supportFragmentManager.fragments.any { it is SplashAdFragment })
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)

        // Moves the paused main looper's clock forward 5 s and runs every task due within it,
        // which includes the ad page's timeout.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        assertEquals("app.main.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)

        // Consent stored by the first start is still there, so this launch goes straight to the ad
        // page.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(again.supportFragmentManager.fragments.none { it is WelcomeConfirmDialog })
        assertTrue(again.supportFragmentManager.fragments.any { it is SplashAdFragment })
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals("app.main.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun consentDeclinedFinishesWithNothingStarted() {
        val splash = answer(false)
        assertTrue(splash.isFinishing)
        assertFalse(SimpleStartupActivity.hasConsent())
        // A declined consent leaves the confirm time at its unset 0.
        assertEquals(0L, UserSettings.getInstance().getConfirmTime())
        assertTrue(splash.supportFragmentManager.fragments.none { it is SplashAdFragment })
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
