package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.award.listener.impl.RewardManager
import app.base.BaseComponent
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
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
class RedPacketDialogTest {

    // The balance is app-wide: each test leaves it at its start for the next.
    @After
    fun resetBalance() = RewardManager.getInstance().let { it.updateBalance(it.session.defaultValue - it.getBalance()) }

    // A rolled reward is added to the balance the app keeps (RewardManager); the red-packet dialog, opened by its route
    // with the reward and the balance, shows the reward and counts up to that balance. The dialog reads its arguments
    // under hidden keys, which the test writes under the same keys' placeholders.
    @Test
    fun redPacketShowsTheRewardAndTheBalance() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        val manager = RewardManager.getInstance()
        manager.loadSession()
        ShadowLooper.idleMainLooper()
        manager.updateBalance(manager.session.defaultValue - manager.getBalance()) // the app-wide balance, back at its start
        val reward = manager.rollReward()
        manager.updateBalance(reward)
        val balance = manager.getBalance()
        assertEquals(8.88f + reward, balance, 0.001f)

        val args = Bundle().apply {
            putFloat(StringDecoder.decode(byteArrayOf(), 117), reward)
            putFloat(StringDecoder.decode(byteArrayOf(), 67), balance)
            putInt(StringDecoder.decode(byteArrayOf(), 253), 100)
        }
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog")
            .with(args).navigation() as RedPacketDialog
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "red_packet")
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(1200, java.util.concurrent.TimeUnit.MILLISECONDS)

        val binding = dialog.binding()
        assertTrue(binding.tvContent.text.contains(manager.formatAmount(reward)))
        // the count-up ends on the balance as a float sum, which can round the last cent either way
        val shown = binding.tvMoney.text.toString()
        assertTrue(shown.endsWith("元"))
        assertEquals(balance, shown.removeSuffix("元").toFloat(), 0.0101f)
        assertEquals(balance, binding.cashProgress.mMoney, 0.001f)
    }

    // A red packet is shown only while the balance is under the session's limit: at the limit the dialog stays closed.
    @Test
    fun noRedPacketOnceTheBalanceIsAtItsLimit() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        val manager = RewardManager.getInstance()
        manager.loadSession()
        ShadowLooper.idleMainLooper()
        manager.updateBalance(manager.session.defaultValue - manager.getBalance()) // the app-wide balance, back at its start
        manager.updateBalance(1000f)
        assertEquals(manager.session.lowerBound, manager.getBalance(), 0.001f)

        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog").navigation() as RedPacketDialog
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "red_packet")
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isAdded)
    }
}
