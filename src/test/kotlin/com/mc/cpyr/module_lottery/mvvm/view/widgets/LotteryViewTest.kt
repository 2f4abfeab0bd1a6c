/*
 * Drives LotteryView through its start button. wheel builds the view with a spin count and a
 * listener that stores the LotteryType a spin lands on. With spins left, a prize must be recorded,
 * the result view shown and the wheel resting on that prize's angle. With none, no prize is
 * recorded and a toast appears.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import app.base.BaseComponent
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import lottery.listener.LotteryTypeListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class LotteryViewTest {

    /**
     * JUnit creates a new instance for each test, so stopped starts as null in every test.
     */
    private var stopped: LotteryType? = null

    private fun wheel(spins: Int): LotteryView {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        // The view is built in an AppCompat-themed context rather than the bare application.
        val view = LotteryView(ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light))
        view.setLotteryNum(spins)
        view.setLotteryAnimListener(object : LotteryTypeListener {
            override fun onLotteryTypeClick(lotteryType: LotteryType) { stopped = lotteryType }
            override fun onLotteryTypeChange(lotteryType: LotteryType) {}
        })
        return view
    }

    @Test
    fun spinStopsOnAPrize() {
        val view = wheel(3)
        view.binding.lotteryStartIv.performClick()
        // Two seconds of main-looper time lets the spin animation run to its end, where the
        // listener is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val prize = stopped
        assertNotNull(prize)
        assertEquals(View.VISIBLE, view.binding.lotteryResultView.visibility)
        // the wheel rests on the prize's sector
        val sector = mapOf(LotteryType.MONEY to 270f, LotteryType.DIAMOND to 315f, LotteryType.GOLD to 180f)
        // The delta is 0, so the resting angle must equal the sector exactly, for example 270 for
        // MONEY.
        assertEquals(sector[prize]!!, view.currentAngle, 0f)
    }

    @Test
    fun noSpinsLeftOnlyWarns() {
        val view = wheel(0)
        view.binding.lotteryStartIv.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // With 0 spins the click never reaches the listener, so stopped stays null.
        assertNull(stopped)
        assertNotNull(ShadowToast.getLatestToast())
    }
}
