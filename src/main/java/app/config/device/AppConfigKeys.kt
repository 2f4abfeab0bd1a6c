package app.config.device

import app.util.strings.ByteStringDecoder
import codec.text.StringDecoder

object AppConfigKeys {
	// Decoded once on class load; the results are not kept.
	init {
		ByteStringDecoder.decode(byteArrayOf(), 252)
		StringDecoder.decode(byteArrayOf(-37, -22), 169)
	}
}
