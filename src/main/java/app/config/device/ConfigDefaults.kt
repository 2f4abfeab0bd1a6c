package app.config.device

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

internal object ConfigDefaults {
	// Decoded once on class load; the results are not kept.
	init {
		ByteStringDecoder.decode(byteArrayOf(), 219)
		StringDecoder.decode(byteArrayOf(), 77)
	}
}
