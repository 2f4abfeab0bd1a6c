package app.battery.watch

import text.decode.StringDecoder as ByteCipher
import app.request.RequestBuilder
import oooOoOOO.oOO0o00O.oOO0o00O.oOoOOooo.oo0oo0oO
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
        val key = StringDecoder.decode(byteArrayOf(), 131)
        return oo0oo0oO.oooo0oo0(Pair(key, i.toString()))
    }

    @JvmStatic
    fun getFirstKeyRequest(): RequestBuilder.Request {
        val buildRequest = RequestBuilder.build(firstKey)
        return buildRequest
    }

    fun getFourthKeyRequest(): RequestBuilder.Request {
        val buildRequest = RequestBuilder.build(fourthKey)
        return buildRequest
    }

    fun getSecondKeyRequest(): RequestBuilder.Request {
        val buildRequest = RequestBuilder.build(secondKey)
        return buildRequest
    }

    fun getThirdKeyRequest(): RequestBuilder.Request {
        val buildRequest = RequestBuilder.build(thirdKey)
        return buildRequest
    }

    fun newFirstKeyRequest(): RequestBuilder.Request {
        val buildRequest = RequestBuilder.build(firstKey)
        return buildRequest
    }
}
