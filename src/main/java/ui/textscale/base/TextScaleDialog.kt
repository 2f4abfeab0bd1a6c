/*
 * Declares a BaseViewModel subclass with no members, whose companion initializer runs one decode
 * call and discards its result.
 */
package ui.textscale.base

import app.base.databinding.BaseViewModel
import text.decode.StringDecoder as ByteStringDecoder

class TextScaleDialog : BaseViewModel() {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 114)
        }
    }
}
