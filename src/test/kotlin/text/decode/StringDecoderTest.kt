/*
 * Checks StringDecoder's two entry points: decode across every key from 0 to 255, and
 * formatMessage, whose output must be built from decode's.
 */
package text.decode

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class StringDecoderTest {
    @Test
    fun decodeGivesTheSameNonEmptyColourForTheSameKey() {
        for (key in 0..255) {
            val text = StringDecoder.decode(byteArrayOf(), key)
            assertTrue(text.isNotEmpty())
            assertEquals(text, StringDecoder.decode(ByteArray(3), key))
            // Color.parseColor throws IllegalArgumentException on text it cannot read as a colour,
            // which fails the test for that key.
            Color.parseColor(text)
        }
        assertNotEquals(StringDecoder.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 2))
        // A set of 256 means no two keys in 0..255 give the same text.
        assertEquals(256, (0..255).map { StringDecoder.decode(byteArrayOf(), it) }.toSet().size)
    }

    @Test
    fun formatMessageAppendsThePlaceholderThenTheTag() {
        val builder = StringBuilder("layout ")
        val message = StringDecoder.formatMessage(byteArrayOf(), 132, builder, 7)
        assertEquals("layout " + StringDecoder.decode(byteArrayOf(), 132) + "7", message)
        // formatMessage writes into the builder it is given and returns that builder's text.
        assertEquals(message, builder.toString())
    }
}
