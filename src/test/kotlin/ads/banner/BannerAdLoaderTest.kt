package ads.banner

import ad.impl.sdk.AdServiceImpl
import ad.mediation.AdItem
import ad.mediation.AdRequest
import ad.mediation.AdSourceList
import ads.banner.hostimpl.ViewGroupHost
import android.widget.FrameLayout
import androidx.startup.InitializationProvider
import app.ad.config.helper.loadConfig
import app.ad.display.AdStatusRecord
import app.db.dao.FeedItemHolder
import app.download.model2.Result2
import app.download.model2.ValueConsumer
import app.storage4.AppContext
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BannerAdLoaderTest {

    @After
    fun tearDown() {
        BannerAdLoader.getInstance().adService = null
        unsetAdConfig()
    }

    // The manifest's start-up provider (created here as the system creates it at start; Robolectric creates declared
    // providers only when asked) runs AdInitializer once the app is ready: it installs the ad service behind
    // BannerAdLoader. With a banner position in the ad config, a banner load shows the SDK's ad view (here the stand-in's
    // placeholder) in its container, and closing it removes the view and reports the close.
    @Test
    fun aBannerPositionShowsTheAdViewInItsContainerAndCloseRemovesIt() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.application = app
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.qandroidgu.uuctsbanana.androidx-startup")
        FeedItemHolder.instance.readyState.value = true
        ShadowLooper.idleMainLooper()
        assertTrue(BannerAdLoader.getInstance().adService is AdServiceImpl)

        ConfigBuilder.getInstance().currentItemState.value =
            Result2(0, "", AdSourceList(listOf(AdItem("home_banner", "banner", "home_banner"))))
        val container = FrameLayout(app)
        val statuses = mutableListOf<AdStatus>()
        val session = BannerAdLoader.getInstance().createBanner(
            "home_banner", ViewGroupHost(container),
            adStatusCallback = ValueConsumer<AdStatusRecord<AdRequest>> { statuses += it.status },
        )
        assertEquals(1, container.childCount)
        assertEquals("home_banner", container.getChildAt(0).tag)
        assertEquals(listOf(AdStatus.SHOW_SUCCESS), statuses)

        session!!.close()
        assertEquals(0, container.childCount)
        assertEquals(listOf(AdStatus.SHOW_SUCCESS, AdStatus.CLOSE), statuses)
    }

    // The SDK's config lists no ad positions (no config server): the config load ends on its error, and a banner
    // request then reports an error without showing anything.
    @Test
    fun withNoAdPositionsTheConfigLoadFailsAndABannerReportsAnError() {
        val app = RuntimeEnvironment.getApplication()
        BannerAdLoader.getInstance().adService = AdServiceImpl()
        runBlocking { loadConfig() }
        assertFalse(ConfigBuilder.getInstance().currentItemState.value!!.isSuccess())

        val container = FrameLayout(app)
        val statuses = mutableListOf<AdStatus>()
        val session = BannerAdLoader.getInstance().createBanner(
            "home_banner", ViewGroupHost(container),
            adStatusCallback = ValueConsumer<AdStatusRecord<AdRequest>> { statuses += it.status },
        )
        assertEquals(null, session)
        assertEquals(0, container.childCount)
        assertEquals(listOf(AdStatus.ERROR), statuses)
    }
}

// No ad config, as at start: the shared config's value is unset again, so that a later test's splash page waits for it
// (LiveData has no public way to unset a value).
internal fun unsetAdConfig() {
    val state = ConfigBuilder.getInstance().currentItemState
    val notSet = androidx.lifecycle.LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
    androidx.lifecycle.LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }.set(state, notSet)
    androidx.lifecycle.LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(state, -1)
}
