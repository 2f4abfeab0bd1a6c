/*
 * Checks that separate Preferences instances over the same context share their data. A Long, an
 * arbitrary object, and a removal by putting null are each written through one instance and read
 * through a new one.
 */
package app.storage4

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aValuePutThroughOneStoreIsReadThroughAnother() {
        Preferences(context).put("visits", 3L)
        assertEquals(3L, Preferences(context).getLong("visits", 0L))

        val request = Any()
        Preferences(context).put("request", request)
        // assertSame: the very object put comes back, not an equal copy.
        assertSame(request, Preferences(context)["request"])

        Preferences(context).put("visits", null)
        assertNull(Preferences(context)["visits"])
    }
}
