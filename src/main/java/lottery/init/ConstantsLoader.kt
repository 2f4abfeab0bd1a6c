package lottery.init

import guard.strings.decode.bytes.keyed.ByteStringDecoder

object ConstantsLoader {
    init {
        // Decoded once when the class is loaded; the result is not kept.
        ByteStringDecoder.decode(ByteArray(0), 6)
    }
}
