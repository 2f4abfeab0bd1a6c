package lottery.init

import text.decode.StringDecoder as ByteStringDecoder

object ConstantsLoader {
    init {
        // Decoded once when the class is loaded; the result is not kept.
        ByteStringDecoder.decode(ByteArray(0), 6)
    }
}
