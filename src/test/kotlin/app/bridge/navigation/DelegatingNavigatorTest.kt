package app.bridge.navigation

import android.app.Application
import android.content.Intent
import app.base.BaseComponent
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class DelegatingNavigatorTest {

    // A page asked for from the background: no keep-alive controller is found (its service name is hidden), so the
    // navigator starts the named page itself, in a new task as a start from outside an activity needs.
    @Test
    fun aBackgroundPageRequestOpensTheNamedPage() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        assertFalse(DelegatingNavigator.isActive())

        DelegatingNavigator.dispatch(app, Intent(app, MainActivity::class.java))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
