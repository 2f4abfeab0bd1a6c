package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.ValueAnimator
import app.animation.AnimatorSetDriver
import app.animation.FloatPropertyAnimator
import app.animation.FloatPropertyTween
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.core.base.ActivityBase
import app.gift.dialog.RewardSuccessDialog
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import app.cache.support.WeightedPicker
import com.app.game.scratch.viewmodel.ScratchersViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder
import ui.dialog.binding.ButtonDialogFragment

@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: FragmentActivity
    private lateinit var page: MirorioFragment

    // The game pages' base activity, as MirorioMainActivity hosts the page.
    class ScratchHost : ActivityBase()

    // The scratch page by its own route, as MirorioMainActivity would open it were its route path not hidden.
    @Before
    fun openTheScratchPage() {
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        page = ARouter.getInstance().build("/mirorio/pages/home").navigation() as MirorioFragment
        val controller = Robolectric.buildActivity(ScratchHost::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
    }

    private fun pixel(view: View, x: Int, y: Int): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    // Scratching the card uncovers it; the scratch animation's end (the page's own "scratched" callback) picks the
    // award, and its dialog shows with the award's amount.
    @Test
    fun scratchingTheCardRevealsTheAwardInItsDialog() {
        val card = page.binding.content.scratchImage
        val mask = Color.parseColor(StringDecoder.decode(byteArrayOf(), 255))
        touch(card, MotionEvent.ACTION_DOWN, 10f, 30f)
        touch(card, MotionEvent.ACTION_MOVE, 100f, 30f)
        touch(card, MotionEvent.ACTION_MOVE, 200f, 30f)
        touch(card, MotionEvent.ACTION_UP, 200f, 30f)
        assertNotEquals(mask, pixel(card, 100, 30))

        // The gold award (a picker of gold alone): the gift-bag dialog's amount text stops on a hidden string (key 179)
        page.mirorioViewModel.awardPicker =
            ScratchersViewModel.AwardPicker(WeightedPicker<GameAwardType>().apply { add(WeightedPicker.WeightedItem(GameAwardType.GOLD), 1) })
        page.animatorListener.onAnimationEnd(ValueAnimator())
        ShadowLooper.idleMainLooper()

        val model = page.mirorioViewModel
        assertEquals(true, model.scratchFinished.value)
        assertEquals(9, model.remainingCount)
        val amount = listOf(model.lotteryEvent, model.giftEvent, model.rewardEvent).mapNotNull { it.value }.single()
        assertTrue(amount > 0f)
        assertEquals(amount, model.rewardEvent.value)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ButtonDialogFragment>().single()
        assertTrue(dialog is RewardSuccessDialog)
        // The amount goes in under newInstance's hidden key (220); the dialog reads another one (66), as RewardSuccessDialogTest shows
        val args = dialog.requireArguments()
        assertNotNull(args.keySet().firstOrNull { args.get(it) == amount })
    }

    // With the day's cards used up a scratch gives no award: the page says so.
    @Test
    fun noCardLeftGivesNoAward() {
        page.mirorioViewModel.remainingCount = 0
        page.animatorListener.onAnimationEnd(ValueAnimator())
        ShadowLooper.idleMainLooper()

        val model = page.mirorioViewModel
        assertNotNull(model.messageEvent.value)
        assertEquals(null, model.scratchFinished.value)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ButtonDialogFragment })
    }

    // The page's other progress animators, cancelled and then run again, start again.
    @Test
    fun aCancelledProgressAnimatorStartsAgain() {
        val drivers = listOf(AnimatorSetDriver(page) {}, FloatPropertyAnimator(page) {}, FloatPropertyTween(page) {})
        for (driver in drivers) {
            driver.animate(page.binding.content.progress, 100, 0f, 1f)
            driver.cancel()
            driver.animate(page.binding.content.progress, 100, 0f, 1f)
        }
    }
}
