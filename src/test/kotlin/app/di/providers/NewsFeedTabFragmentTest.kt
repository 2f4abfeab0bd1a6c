package app.di.providers

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsFeedTabFragmentTest {
    // The tab page's class constant is hidden (an empty byte array decoded in place): making the page, as a tab or
    // router would, stops there.
    @Test
    fun tabPageStopsAtItsHiddenConstant() {
        val error = runCatching { NewsFeedTabFragment() }.exceptionOrNull()
        assertTrue(error is ExceptionInInitializerError)
        assertTrue(error!!.cause is ArrayIndexOutOfBoundsException)
    }
}
