package ui.text

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class TextScreenTest {

    // Each text set on the screen goes through its updater into its text view.
    @Test
    fun aSetTextShowsInTheTextView() {
        val screen = TextScreen(RuntimeEnvironment.getApplication())

        screen.text = "a"
        screen.text = "b"

        assertEquals("b", TextScreen.getBinding(screen).textView.text.toString())
    }
}
