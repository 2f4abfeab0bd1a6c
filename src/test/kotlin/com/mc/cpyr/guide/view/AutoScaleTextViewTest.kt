/*
 * Checks that AutoScaleTextView shrinks text that is wider than its exact 200×60 px box. The text
 * size must drop below 40 px until the paint's measured width fits inside the horizontal padding.
 */
package com.mc.cpyr.guide.view

import android.util.TypedValue
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes Paint measure real glyph widths, and the width check depends on that.
 */
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class AutoScaleTextViewTest {

    // A text too wide for the view is made smaller until it fits its width.
    @Test
    fun aTooWideTextShrinksToTheViewsWidth() {
        val view = AutoScaleTextView(RuntimeEnvironment.getApplication())
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f)
        // A 4 px floor leaves room to shrink far below 40 px. The test does not pin the size it
        // ends on.
        view.minTextSize = 4f
        view.text = "A headline far too long for its place"
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 60)

        assertTrue(view.textSize < 40f)
        // The width is measured with the view's own paint, at the size it draws with, against 200
        // minus the left and right padding.
        assertTrue(view.paint.measureText(view.text.toString()) <= 200 - view.paddingLeft - view.paddingRight)
    }
}
