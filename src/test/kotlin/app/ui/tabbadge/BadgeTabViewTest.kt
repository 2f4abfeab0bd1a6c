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

    // A home tab detached and attached again (as a scrolled tab strip does) keeps one copy of its layout and its badge.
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
        assertEquals("3", tab.findViewById<android.widget.TextView>(app.kits.ui.widget.R.id.badgeText).text.toString())
    }
}
