/*
 * Holds four log keys that are decoded once when the object is first initialized, and hands out a
 * Logger.getLogger AdLogger for a chosen key. Kotlin object initialization runs the init block on
 * first access, so every key is set before any getter reads it. Three getters return a logger for
 * the same first key.
 */
package app.battery.watch

import text.decode.StringDecoder as ByteCipher
import app.image.log.Logger as RequestBuilder
import text.decode.StringDecoder as BytesDecoder
import text.decode.StringDecoder

object Logs {
    @JvmField
    val firstKey: String

    @JvmField
    val secondKey: String

    @JvmField
    val thirdKey: String

    @JvmField
    val fourthKey: String

    /**
     * firstKey is decoded in place and read as UTF-8, while the other keys go through
     * decodeToString with the array passed as both source and target.
     */
    init {
        val firstBytes = byteArrayOf()
        ByteCipher.decodeInPlace(firstBytes, 71)
        firstKey = String(firstBytes, Charsets.UTF_8)
        val secondBytes = byteArrayOf(-77, -33)
        secondKey = BytesDecoder.decodeToString(secondBytes, 198, secondBytes, Charsets.UTF_8)
        val thirdBytes = byteArrayOf(-80, -40)
        thirdKey = BytesDecoder.decodeToString(thirdBytes, 219, thirdBytes, Charsets.UTF_8)
        val fourthBytes = byteArrayOf(21, 116)
        fourthKey = BytesDecoder.decodeToString(fourthBytes, 97, fourthBytes, Charsets.UTF_8)
        // Decoded but never stored
        val unusedBytes = byteArrayOf()
        ByteCipher.decodeInPlace(unusedBytes, 227)
        String(unusedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun createSingleEntryMap(i: Int): Map<String, String> {
        // Builds a read-only map with one entry whose value is the decimal text of i, for example
        // 42 becomes "42".
        val key = StringDecoder.decode(byteArrayOf(), 131)
        return mapOf(Pair(key, i.toString()))
    }

    @JvmStatic
    fun getFirstKeyRequest(): RequestBuilder.AdLogger {
        val buildRequest = RequestBuilder.getLogger(firstKey)
        return buildRequest
    }

    fun getFourthKeyRequest(): RequestBuilder.AdLogger {
        val buildRequest = RequestBuilder.getLogger(fourthKey)
        return buildRequest
    }

    fun getSecondKeyRequest(): RequestBuilder.AdLogger {
        val buildRequest = RequestBuilder.getLogger(secondKey)
        return buildRequest
    }

    fun getThirdKeyRequest(): RequestBuilder.AdLogger {
        val buildRequest = RequestBuilder.getLogger(thirdKey)
        return buildRequest
    }

    /** [getFirstKeyRequest] under the name the pop-up dialog's listeners call. */
    fun createFirstKeyRequest(): RequestBuilder.AdLogger = getFirstKeyRequest()

    /**
     * Gives the same result as getFirstKeyRequest, a logger obtained for firstKey.
     */
    fun newFirstKeyRequest(): RequestBuilder.AdLogger {
        val buildRequest = RequestBuilder.getLogger(firstKey)
        return buildRequest
    }
}
