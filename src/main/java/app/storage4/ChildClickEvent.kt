/*
 * A Logger whose tag is read from the mutable tag3 on every getTag call.
 */
package app.storage4

import app.image.log.Logger
import text.decode.StringDecoder

internal object ChildClickEvent : Logger() {
    override fun getTag(): String {
        return tag3
    }

    var tag3: String = StringDecoder.decode(byteArrayOf(), 40)
}
