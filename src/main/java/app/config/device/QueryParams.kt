/*
 * Holds a default code and builds the query map used with a code string.
 */
package app.config.device

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

object QueryParams {
	const val DEFAULT_CODE = 0

	// Decoded once on class load; the results are not kept.
	init {
		StringDecoder.decode(byteArrayOf(), 197)
		StringDecoder.decode(byteArrayOf(), 62)
		StringDecoder.decode(byteArrayOf(), 254)
		StringDecoder.decode(byteArrayOf(), 178)
		StringDecoder.decode(byteArrayOf(), 225)
		ByteStringDecoder.decode(byteArrayOf(), 5)
		ByteStringDecoder.decode(byteArrayOf(), 132)
	}

	/**
	 * Returns a new hash map with exactly one entry, the decoded key mapped to the given code,
	 * decoding again on every call.
	 */
	fun toQueryMap(code: String): Map<String, String> {
		return hashMapOf(ByteStringDecoder.decode(byteArrayOf(), 97) to code)
	}
}
