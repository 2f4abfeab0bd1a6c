package com.mc.cpyr.module_lottery.mvvm

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.award.listener.impl.RewardManager
import app.gift.dialog.LotteryRedPacketFragment
import app.base.BaseComponent
import app.core.base.ActivityBase
import app.launch2.registerRoutes
import app.ui.anim.coin.DateUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    /** The page's host: LotteryMainActivity looks the page up by a hidden route path, so a plain app activity holds it. */
    class Host : ActivityBase() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
    }

    private fun openPage(): LotteryFragment {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        RewardManager.getInstance().loadSession()
        val page = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the day's record is read on an io thread, then posted to the page
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    // The page opened by its route: a spin turns the wheel to the sector of the drawn prize, and when it stops the prize's
    // dialog opens, handed the amount it adds to the balance (or, for the red packet, its countdown). The dialogs read the
    // amount under another hidden key than the one it is handed under, so the balance itself stays (README, jobs 25-27).
    @Test
    fun aSpinStopsOnAPrizeAndHandsItToItsDialog() {
        val page = openPage()
        assertEquals(30, page.viewModel.lotteryCountLiveData.value)

        page.requireBinding().dialLayout.ivStart.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val prize = page.lotteryResult
        assertNotNull(prize)
        val sector = mapOf(60 to 270f, 15 to 315f, 25 to 180f)
        assertEquals(sector[prize!!.weight]!!, page.currentAngle, 0f)
        assertEquals(sector[prize.weight]!! + 1440f, page.requireBinding().dialLayout.ivDial.rotation, 0.01f)
        assertEquals(29, page.viewModel.lotteryCountLiveData.value)
        val dialog = page.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val args = dialog.requireArguments()
        val handed = args.keySet().map { args.get(it) }
        if (prize.weight == 15) assertTrue(dialog is LotteryRedPacketFragment) else assertTrue(handed.any { it is Float && it > 0f })
    }

    // With no spins left the wheel does not turn: the page asks for its "no chances" event instead.
    @Test
    fun noSpinsLeftRefusesTheSpin() {
        val page = openPage()
        page.viewModel.lotteryCountLiveData.value = 0

        page.requireBinding().dialLayout.ivStart.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertNull(page.lotteryResult)
        assertNotNull(page.viewModel.eventLiveData.value)
        assertEquals(0, page.viewModel.lotteryCountLiveData.value)
    }

    // A new day's default spins are stamped with today, so a reload the same day keeps them.
    @Test
    fun aNewDaysDefaultResultCountsAsToday() {
        assertFalse(DateUtil.isDifferentDay(openPage().viewModel.buildDefaultResult().timestamp))
    }
}
