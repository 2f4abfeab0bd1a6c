package app.ui.tabbadge

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BadgeTabViewTest {

    // A home tab detached and attached again (as a scrolled tab strip does) keeps one copy of its layout and shows the count set before.
    @Test
    fun aTabAttachedAgainKeepsOneLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val strip = FrameLayout(activity).also { activity.setContentView(it) }
        val tab = BadgeTabView(activity)
        tab.setBadge(3)
        strip.addView(tab)
        strip.removeView(tab)
        strip.addView(tab)
        assertEquals(1, tab.childCount)
        val badge = tab.findViewById<android.widget.TextView>(app.kits.ui.widget.R.id.badgeText)
        assertEquals("3", badge.text.toString())
        assertEquals(android.view.View.VISIBLE, badge.visibility)
    }
}
