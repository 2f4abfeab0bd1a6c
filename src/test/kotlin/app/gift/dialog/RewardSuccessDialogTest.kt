package app.gift.dialog

import ad.impl.sdk.AdServiceImpl
import ads.banner.BannerAdLoader
import androidx.fragment.app.FragmentActivity
import app.award.listener.impl.RewardManager
import app.base.BaseComponent
import app.cache.support.AppProxy
import com.tencent.mmkv.MMKV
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

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class RewardSuccessDialogTest {

    @After
    fun resetBalance() {
        RewardManager.getInstance().let { it.updateBalance(it.session.defaultValue - it.getBalance()) }
        BannerAdLoader.getInstance().adService = null
    }

    // Opened as the game pages' award dialog opens it (RetryHelper with RewardSuccessDialog.factory.create), the dialog
    // shows the award, its gold view adds it to the balance once, and its close hands -2 to the page's callback.
    // The dialog writes its amount under one hidden key and reads another: the test writes it under the one it reads.
    @Test
    fun showsTheAwardAndClosesOnItsOwnPath() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val manager = RewardManager.getInstance()
        manager.loadSession()
        ShadowLooper.idleMainLooper()
        manager.updateBalance(manager.session.defaultValue - manager.getBalance())
        val before = manager.getBalance()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RewardSuccessDialog.factory.create(0.5f)
        dialog.requireArguments().putFloat(StringDecoder.decode(byteArrayOf(), 66), 0.5f)
        val results = mutableListOf<Int>()
        RetryHelper(activity).retryWithNetworkCheck(dialog, activity.supportFragmentManager, "award") { results.add(it) }
        ShadowLooper.idleMainLooper()

        val binding = dialog.binding()
        assertTrue(dialog.isAdded)
        // The amount's format string is hidden: the text is the code's own formatting of the award
        assertEquals(StringDecoder.decode(byteArrayOf(), 81) + StringDecoder.decode(byteArrayOf(), 93) + "2", binding.goldText.text.toString())
        assertEquals(before + 0.5f, manager.getBalance(), 0.001f)

        // The award button asks for the reward video; with no ad position (hidden config) it ends on the ad's error and
        // the button is ready for another try.
        AppProxy.initialized = false // the request goes through the ad dialog, as before the proxy has started
        BannerAdLoader.getInstance().adService = AdServiceImpl()
        binding.awardButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(binding.awardButton.isEnabled)

        binding.closeView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(-2), results)
        assertFalse(dialog.isAdded)
    }
}
