/*
 * Groups a title with an anchor View and two lists of views, topViews and bottomViews. As a data
 * class, its equals and hashCode compare all four fields, including the View references and list
 * contents.
 */
package app.view.card

import android.view.View
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder

data class ViewSnapshot(
    @JvmField val title: String,
    @JvmField val anchor: View,
    @JvmField val topViews: List<View>,
    @JvmField val bottomViews: List<View>
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 19) + title + ByteStringDecoder.decode(byteArrayOf(), 11) + anchor +
            StringDecoder.decode(byteArrayOf(), 189) + topViews + StringDecoder.decode(byteArrayOf(), 255) + bottomViews + ")"
    }
}
