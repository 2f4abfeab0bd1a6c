package com.vellafen.apiimpl.news.widget

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class NewsTabViewTest {

    // A news tab's title is bold while the tab is selected, and plain again once another tab is.
    @Test
    fun aDeselectedTabIsNoLongerBold() {
        val tab = NewsTabView(RuntimeEnvironment.getApplication())
        tab.isSelected = true
        assertTrue(tab.typeface.isBold)
        tab.isSelected = false
        assertFalse(tab.typeface.isBold)
    }
}
