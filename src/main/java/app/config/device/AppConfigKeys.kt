package app.config.device

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

object AppConfigKeys {
	// Decoded once on class load; the results are not kept.
	init {
		ByteStringDecoder.decode(byteArrayOf(), 252)
		StringDecoder.decode(byteArrayOf(-37, -22), 169)
	}
}
