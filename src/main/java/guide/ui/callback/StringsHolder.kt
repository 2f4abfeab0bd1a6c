/*
 * Decodes one string once, when the object is first used, and discards the result.
 */
package guide.ui.callback

import text.decode.StringDecoder

object StringsHolder {

    init {
        StringDecoder.decode(byteArrayOf(), 142)
    }

}
