package hk.daldavel

import app.base.BaseComponent
import app.permission.ui.data.settings.UserSettings
import app.permission.ui.dialog.welcome.WelcomeConfirmDialog
import app.storage4.Preferences
import com.tencent.mmkv.MMKV
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.Assert.assertEquals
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
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<WelcomeConfirmDialog>().single()
        (if (confirm) dialog.binding7.confirmButton else dialog.binding7.cancelButton).performClick()
        ShadowLooper.idleMainLooper()
        return splash
    }

    // The splash takes either answer as consent (its observer accepts any button) and goes on to the main screen;
    // only the confirm button records when consent was given.
    @Test
    fun consentAcceptedRecordsItsTimeAndOpensTheMainScreenAndASecondStartAsksNoMore() {
        assertTrue(answer(true).isFinishing)
        assertEquals("app.main.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(SimpleStartupActivity.hasConsent())
        assertTrue(UserSettings.getInstance().getConfirmTime() > 0)

        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(again.supportFragmentManager.fragments.none { it is WelcomeConfirmDialog })
        assertEquals("app.main.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun consentDeclinedOpensTheMainScreenWithoutAConfirmTime() {
        assertTrue(answer(false).isFinishing)
        assertEquals("app.main.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(0L, UserSettings.getInstance().getConfirmTime())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
