/*
 * Gson-mapped reply of the active-status call: a timestamp plus two private counters, which
 * callers can only test through the two equality checks below.
 */
package app.config.device

import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import com.google.gson.annotations.SerializedName

data class AdTrackEvent(
	@SerializedName("atCtr")
	private val atCounter: String = ByteStringDecoder.decode(byteArrayOf(), 96),
	@SerializedName("atTime")
	val timestamp: Long = 0,
	@SerializedName("reportCtr")
	private val reportCounter: String = StringDecoder.decode(byteArrayOf(), 52)
) {

	// The client type the session names ("clientType"), none where it names none
	val clientType: String? = null

	/**
	 * True only when the stored counter equals the string decoded with that key; each call decodes
	 * again.
	 */
	fun hasReportCounter(): Boolean = reportCounter == ByteStringDecoder.decode(byteArrayOf(), 141)
	fun hasAtCounter(): Boolean = atCounter == StringDecoder.decode(byteArrayOf(), 186)
}
