package app.binding.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import receiver.ReceiverProvider

// The lock screen's action goes to the application's handler, which opens the main page with the action's link.
@RunWith(RobolectricTestRunner::class)
class AppFuncDirectorTest {

    @Test
    fun theLockScreenActionOpensTheMainPageWithItsLink() {
        val app = RuntimeEnvironment.getApplication()
        // The lock screen calls it with its page (an Activity context).
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val link = Uri.parse("app://main/tab")
        (app as ReceiverProvider).getHandler().onReceive(page, Intent().apply { data = link })
        val started = shadowOf(page).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(link, started.data)
    }
}
