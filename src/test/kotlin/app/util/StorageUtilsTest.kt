/*
 * Checks colorText: the result keeps the string and carries a single ForegroundColorSpan in the
 * given colour.
 */
package app.util

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The manifest's Application is not in the build yet (build/left-out.txt).
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class StorageUtilsTest {
    @Test
    fun colorTextSpansTheWholeTextInTheColour() {
        val text = colorText("junk", Color.RED)
        // Asking from 0 to text.length returns every span of that type in the text.
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals("junk", text.toString())
        assertEquals(1, spans.size)
        assertEquals(Color.RED, spans[0].foregroundColor)
        // The span runs from 0 to 4, the length of "junk", so it covers every character.
        assertEquals(0, text.getSpanStart(spans[0]))
        assertEquals(4, text.getSpanEnd(spans[0]))
    }
}
