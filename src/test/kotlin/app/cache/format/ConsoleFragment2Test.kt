/*
 * Shows ConsoleFragment2 as a dialog over an AppCompatActivity and checks its rows once the queued
 * work has run. BaseComponent and MMKV are initialised before the activity is built, in the same
 * order as the other console tests.
 */
package app.cache.format

import androidx.appcompat.app.AppCompatActivity
import app.base.BaseComponent
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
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
class ConsoleFragment2Test {

    // The session console lists its three rows; with no session from the (hidden) config server each shows the
    // no-session text in place of its value.
    @Test
    fun withoutASessionEachRowShowsTheNoSessionText() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the unstarted activity so it is in place before setup() runs
        // onCreate; AppCompat views need an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val console = ConsoleFragment2()
        console.show(activity.supportFragmentManager, "console")
        // The first idle runs the pending show() transaction; the second runs any work the new
        // fragment posts in turn.
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper()
        assertEquals(3, console.feedItems.size)
        // The adapter's count must match the list's three rows, which ties the RecyclerView to the
        // same items.
        assertEquals(3, console.binding.recyclerView.adapter!!.itemCount)
        assertTrue(console.feedItems.all { it.value == StringDecoder.decode(byteArrayOf(), 158) })
    }
}
