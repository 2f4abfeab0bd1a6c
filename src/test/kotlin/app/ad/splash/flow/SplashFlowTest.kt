package app.ad.splash.flow

import app.base.BaseComponent
import app.init2.AppInitCallback
import app.storage4.Preferences
import com.tencent.mmkv.MMKV
import org.junit.After
import org.robolectric.annotation.Config
import app.config.device.AccountInfo
import app.fragment.router.ComponentRegistry
import app.fragment.router.DefaultFragmentRouter
import app.link.scale.ScaleState
import app.permission.ui.dialog.welcome.WelcomeConfirmDialog
import com.google.gson.Gson
import fragment.provider.TabFragmentFactory
import hk.daldavel.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// The splash flow: the consent given on the splash lets the start module (app.init2.AppInitCallback, as the Application
// runs it) register the news panels and the session presenter, which hands the news tab's router over. (A plain
// Application with the one start module: the whole start would leave the app initialised for the tests that follow.)
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    @After
    fun tearDown() {
        DefaultFragmentRouter.getInstance().value = null
        ComponentRegistry.getInstance().entries.clear()
    }

    @Test
    fun consentOnTheSplashHandsTheNewsRouterOverAndTheStartGoesOnToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        Preferences.instance = Preferences(app)
        AppInitCallback().onCreate(app)
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        ShadowLooper.idleMainLooper()
        splash.supportFragmentManager.fragments.filterIsInstance<WelcomeConfirmDialog>().single()
            .binding7.confirmButton.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(DefaultFragmentRouter.getInstance().value is TabFragmentFactory)
        assertEquals(2, ComponentRegistry.getInstance().entries.size)
        // No session config here: the slot falls back to the default kind with no app id.
        assertEquals("", ComponentRegistry.getInstance().getCurrent()!!.name)

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals("app.main.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // The splash page (and its ad page's config observer) goes, as the host ends a finished page.
        controller.pause().stop().destroy()
    }

    @Test
    fun aMessageConfigSetsTheNewsAdsAndAnUnknownFontFallsBackToTheMiddleSize() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val presenter = AdPresenter<AccountInfo>(AdSingletonHolder.instance)
        presenter.onChanged(config("0"))
        ShadowLooper.idleMainLooper()
        assertEquals(1, ScaleState.getInstance().modeData.value)

        presenter.onChanged(config("7"))
        ShadowLooper.idleMainLooper()

        val registry = ComponentRegistry.getInstance()
        assertTrue(registry.started)
        assertEquals(2, registry.retryCount)
        assertEquals(5, registry.maxRetries)
        val slot = registry.getCurrent()
        assertNotNull(slot)
        assertEquals("t", slot!!.kind)
        assertEquals("id1", slot.name)
        assertEquals(2, ScaleState.getInstance().modeData.value)
    }

    private fun config(font: String): AccountInfo = Gson().fromJson(
        """{"msgCfg":{"sdkType":"t","appid":"id1","useJalveZa":"1","newsFirstAd":"2","jalveZaInterval":"5","newsFont":"$font"}}""",
        AccountInfo::class.java
    )
}
