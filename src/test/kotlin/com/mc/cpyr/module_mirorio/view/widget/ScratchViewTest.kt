/*
 * Exercises ScratchView's mask and its route. scratchTopLine lays a card out at 100×200 and checks
 * the mask colour at (50,30). It then sends a touch stroke along y=30 from x=10 to x=90. pixel
 * renders the whole view into a fresh bitmap to read one colour. Two tests supply the award card
 * either through a theme style or through the view's outter_bg attribute, and expect the award
 * colour where the stroke passed. The last test opens the scratch activity by its route.
 */
package com.mc.cpyr.module_mirorio.view.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import app.base.BaseComponent
import app.launch2.registerRoutes
import app.mirorio.MirorioMainActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_mirorio.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import text.decode.StringDecoder

/**
 * NATIVE graphics mode makes view.draw write real pixels into the bitmap that pixel reads.
 */
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ScratchViewTest {
    /**
     * A getter, so the application is fetched on each use, after Robolectric has set it up for the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun pixel(view: View, x: Int, y: Int): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Each call draws the view anew, so the colour read reflects every touch dispatched before
        // it.
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Events go straight to the card's dispatchTouchEvent with no parent involved. Both times
        // are the same instant and metaState is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    // Lays the card out, sees it masked, and scratches a line across its top.
    private fun scratchTopLine(card: ScratchView) {
        // EXACTLY specs fix the card at 100×200, so the points used below fall inside it.
        card.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        card.layout(0, 0, 100, 200)
        val mask = Color.parseColor(StringDecoder.decode(byteArrayOf(), 255))
        // The stroke's line must be masked before any touch, so a later change at (50,30) comes
        // from the scratch.
        assertEquals(mask, pixel(card, 50, 30))

        touch(card, MotionEvent.ACTION_DOWN, 10f, 30f)
        // The down at x=10 followed by moves to 50 and 90 draws a line that passes through
        // (50,30).
        touch(card, MotionEvent.ACTION_MOVE, 50f, 30f)
        touch(card, MotionEvent.ACTION_MOVE, 90f, 30f)
        touch(card, MotionEvent.ACTION_UP, 90f, 30f)
    }

    @Test
    fun scratchingTheCardRevealsTheAwardUnderItsMask() {
        // Theme 0 gives an empty themed context. applyStyle with force=true then puts the
        // MirorioScratchCard attributes on it for the view to read.
        val context = ContextThemeWrapper(app, 0).apply { theme.applyStyle(R.style.MirorioScratchCard, true) }
        val card = ScratchView(context)
        scratchTopLine(card)

        // The award card (gold) shows where the finger went; an untouched corner stays masked.
        assertEquals(0xFFFFC107.toInt(), pixel(card, 50, 30))
        // (50,150) lies 120 px below the stroke, so it is still covered.
        assertNotEquals(0xFFFFC107.toInt(), pixel(card, 50, 150))
    }

    // A layout may name the award card in the view's own attributes instead of its theme: it shows there too.
    @Test
    fun theAwardCardNamedInTheViewsAttributesShowsUnderTheMask() {
        // The attribute set goes straight to the constructor, with no theme style supplying the
        // award card.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.outter_bg, "@drawable/mirorio_award_card").build()
        val card = ScratchView(app, attrs)
        scratchTopLine(card)
        assertEquals(0xFFFFC107.toInt(), pixel(card, 50, 30))
    }

    @Test
    fun theScratchPageOpensByItsRouteAndStopsAtTheHiddenFragmentRoute() {
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        ARouter.getInstance().build("/mirorio/pages/main").navigation(app)
        // Navigation with the application context records the started Intent on the shadow
        // application.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MirorioMainActivity::class.java.name, intent.component!!.className)
        // Its game page's route path is a hidden string (a placeholder, no '/'): ARouter refuses it, so the page ends there.
        assertThrows(HandlerException::class.java) {
            // The exception is thrown inside setup, so assertThrows catches it there.
            Robolectric.buildActivity(MirorioMainActivity::class.java, intent).setup()
        }
    }
}
