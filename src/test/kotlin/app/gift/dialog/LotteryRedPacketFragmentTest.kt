package app.gift.dialog

import ad.impl.sdk.AdServiceImpl
import ads.banner.BannerAdLoader
import ads.banner.unsetAdConfig
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.award.listener.impl.RewardManager
import app.base.BaseComponent
import app.cache.support.AppProxy
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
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
import text.decode.StringDecoder
import java.util.concurrent.TimeUnit

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class LotteryRedPacketFragmentTest {

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        BannerAdLoader.getInstance().adService = null
        unsetAdConfig()
    }

    // Opened as the scratch page opens it (RetryHelper.showDialog with LotteryRedPacketFragment.newInstance(5)): it shows
    // its five-second line with the close view hidden until its countdown ends; its open view asks for the reward video,
    // which with no ad position (hidden config) ends on the ad's error, so the dialog stays open with the button ready
    // for another try and hands the page no result; its close then hands -2.
    @Test
    fun showsTheCountdownAndOpensThroughTheRewardVideo() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        AppProxy.initialized = false // the request goes through the ad dialog, as before the proxy has started
        BannerAdLoader.getInstance().adService = AdServiceImpl()
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RewardManager.getInstance().loadSession()
        ShadowLooper.idleMainLooper()

        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LotteryRedPacketFragment.newInstance(5)
        val results = mutableListOf<Int>()
        RetryHelper(page).showDialog(dialog, page.supportFragmentManager, "red_packet") { results.add(it) }
        ShadowLooper.idleMainLooper()

        assertTrue(dialog.isAdded)
        val binding = dialog.binding
        assertEquals(StringDecoder.decode(byteArrayOf(), 38) + "5", binding.countdownText.text.toString())
        assertEquals(View.INVISIBLE, binding.closeView.visibility)
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.closeView.visibility)

        binding.openView.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(binding.openView.isEnabled)
        assertTrue(dialog.isAdded)
        assertEquals(emptyList<Int>(), results)

        binding.closeView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(-2), results)
        assertFalse(dialog.isAdded)
    }
}
