package app.main2

import ads.banner.unsetAdConfig
import ad.impl.sdk.AdServiceImpl
import ad.mediation.AdItem
import ad.mediation.AdRequest
import ad.mediation.AdSourceList
import ads.banner.BannerAdDelegate
import ads.banner.BannerAdLoader
import ads.banner.ConfigBuilder
import ads.banner.host.HostContainer
import ads.banner.hostimpl.ViewGroupHost
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.display.AdStatusRecord
import app.base.BaseComponent
import app.download.model2.Result2
import app.download.model2.ValueConsumer
import com.tencent.mmkv.MMKV
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import text.decode.StringDecoder
import java.time.Duration

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AdActivity2Test {

    @After
    fun tearDown() {
        BannerAdLoader.getInstance().adService = null
        unsetAdConfig()
    }

    // A page holding a loaded full-screen ad opens AdActivity2 with its position (under the page's own hidden extra key):
    // the ad moves to the full-screen page (the stand-in's placeholder), the status callbacks come in order, the stand-in
    // never verifies a reward, and leaving the ad closes it and returns to the page that asked.
    @Test
    fun aFullScreenAdOpensAndItsCloseReturnsToThePageThatAsked() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val service = AdServiceImpl()
        val statuses = mutableListOf<AdStatus>()
        BannerAdLoader.getInstance().adService = object : BannerAdDelegate by service {
            override fun displayAd(adRequest: AdRequest, adContainer: HostContainer, adStatusCallback: ValueConsumer<AdStatusRecord<AdRequest>>) =
                service.displayAd(adRequest, adContainer, ValueConsumer { statuses += it.status; adStatusCallback.accept(it) })
        }
        ConfigBuilder.getInstance().currentItemState.value =
            Result2(0, "", AdSourceList(listOf(AdItem("full_video", "full", "full_video"))))

        val asker = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(asker).also { asker.setContentView(it) }
        BannerAdLoader.getInstance().createBanner("full_video", ViewGroupHost(container), adStatusCallback = ValueConsumer { })
        assertEquals(1, container.childCount)
        asker.startActivity(Intent(asker, AdActivity2::class.java).putExtra(StringDecoder.decode(byteArrayOf(), 52), "full_video"))

        val controller = Robolectric.buildActivity(AdActivity2::class.java, shadowOf(asker).nextStartedActivity).setup()
        Thread.sleep(600) // the setup's half-second wait runs on the clock while the page is resumed
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val page = controller.get()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        assertEquals(0, container.childCount)
        assertEquals("full_video", content.getChildAt(content.childCount - 1).tag)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(page.isFinishing)
        // leaving the ad and coming back keeps it: its one-time setup does not run again
        controller.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(page.isFinishing)

        page.onBackPressedDispatcher.onBackPressed()
        controller.pause().stop().destroy()
        assertTrue(page.isFinishing)
        assertFalse(asker.isFinishing)
        assertEquals(listOf(AdStatus.SHOW_SUCCESS, AdStatus.CLOSE, AdStatus.SHOW_SUCCESS, AdStatus.CLOSE), statuses)
        assertFalse(AdStatus.REWARD_VERIFY in statuses)
    }
}
