/*
 * Opens the unlock page with one configured video position. It checks that the ad view lands in
 * the page's container after a second of main-looper time. It then checks that closing and
 * destroying the page leaves the flag under decoded key 67 not true. tearDown clears the ad
 * service and ad config on the BannerAdLoader and ConfigBuilder singletons, so later tests start
 * without them.
 */
package app.ad.flow

import ads.banner.unsetAdConfig
import ad.impl.sdk.AdServiceImpl
import ad.mediation.AdItem
import ad.mediation.AdSourceList
import ads.banner.BannerAdLoader
import ads.banner.ConfigBuilder
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.download.model2.Result2
import app.storage4.Preferences
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
class UnlockVideoFragmentTest {

    @After
    fun tearDown() {
        BannerAdLoader.getInstance().adService = null
        unsetAdConfig()
    }

    // The unlock page (opened as ExternalPageFragment opens it, with the ad position under ARG_KEY) shows the video ad
    // after a second; the stand-in never verifies a reward, so closing the page leaves the unlock flag (key 67) unset:
    // the feature stays locked.
    @Test
    fun anUnlockByVideoWithoutAVerifiedRewardLeavesTheFeatureLocked() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        BannerAdLoader.getInstance().adService = AdServiceImpl()
        // One item whose position, kind and tag are all unlock_video; that tag is what the
        // container's first child must carry below.
        ConfigBuilder.getInstance().currentItemState.value =
            Result2(0, "", AdSourceList(listOf(AdItem("unlock_video", "video", "unlock_video"))))

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        val page = UnlockVideoFragment().apply { arguments = bundleOf(UnlockVideoFragment.ARG_KEY to "unlock_video") }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // 1100 ms covers the one-second delay before the ad is shown, with 100 ms to spare.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("unlock_video", page.binding.adContainer.getChildAt(0).tag)

        page.binding.closeButton.performClick()
        // Runs the rest of the lifecycle, so anything the page does on teardown has happened
        // before the flag is read.
        controller.pause().stop().destroy()
        assertTrue(host.isFinishing)
        // assertNotEquals(true) passes when the value is missing, null or false.
        assertNotEquals(true, Preferences.getInstance()[StringDecoder.decode(byteArrayOf(), 67)])
    }
}
