package app.config.device

import app.util.strings.ByteStringDecoder
import codec.text.StringDecoder

internal object ConfigDefaults {
	// Decoded once on class load; the results are not kept.
	init {
		ByteStringDecoder.decode(byteArrayOf(), 219)
		StringDecoder.decode(byteArrayOf(), 77)
	}
}
