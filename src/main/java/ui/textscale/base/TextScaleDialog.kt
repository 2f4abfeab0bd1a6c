package ui.textscale.base

import app.base.databinding.BaseViewModel
import com.guard.strings.codec.runtime.ByteStringDecoder

class TextScaleDialog : BaseViewModel() {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 114)
        }
    }
}
