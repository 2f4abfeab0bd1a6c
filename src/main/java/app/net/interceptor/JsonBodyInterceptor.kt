/*
 * Each response body is read fully as text and passed to expandEncodedField. That method parses
 * the text as a JSON object and, when a marked field holds a non-empty string, stores the JSON
 * object built from JsonExpander.expand's output. Reading consumes the body, so both paths rebuild
 * it from the text with the original content type. lastReportTime is the only state shared between
 * calls.
 */
package app.net.interceptor

import app.cache.support.EventBroadcaster
import app.main.core.data.config.JsonExpander
import text.decode.StringDecoder as EncodedTextDecoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import text.decode.StringDecoder as StringCipher

/**
 * Expands an encoded field inside JSON response bodies. Failures keep the original body
 * and are reported at most once every five seconds.
 */
class JsonBodyInterceptor : Interceptor {
    /**
     * Epoch milliseconds of the last broadcast; starting at 0 lets the first failure report.
     */
    var lastReportTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body
        val contentType = responseBody?.contentType()
        // A missing body becomes an empty string, which JSONObject rejects, so such responses take
        // the catch path and come back with an empty body.
        val originalBody = responseBody?.string() ?: ""

        return try {
            val modifiedBody = expandEncodedField(originalBody)
            response.newBuilder()
                .body(modifiedBody.toResponseBody(contentType))
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            val currentTime = System.currentTimeMillis()
            // Example: with the last report at 7000 ms, a failure at 10000 ms gives 3000, under
            // 5000, so nothing is sent; a failure at 12000 ms reports and moves the mark.
            if (currentTime - lastReportTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportTime = currentTime
                val exceptionName = e.javaClass.simpleName
                // The event name is decoded in place from its byte form.
                val eventBytes = ByteArray(0)
                var index = 7
                while (index >= 1) {
                    eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                    index--
                }
                eventBytes[0] = (213 xor eventBytes[0].toInt()).toByte()
                val eventName = String(eventBytes, Charsets.UTF_8)
                EventBroadcaster.broadcast(
                    eventName,
                    mapOf(
                        EncodedTextDecoder.decode(ByteArray(0), 14) to EncodedTextDecoder.decode(ByteArray(0), 183),
                        StringCipher.decode(ByteArray(0), 16) to exceptionName
                    )
                )
            }
            response.newBuilder()
                .body(originalBody.toResponseBody(contentType))
                .build()
        }
    }

    /**
     * Throws if the text is not a JSON object, if the read key is absent, or if the expanded
     * string is not a JSON object; intercept catches all of these.
     */
    fun expandEncodedField(jsonBody: String): String {
        val jsonObject = JSONObject(jsonBody)
        if (jsonObject.has(StringCipher.decode(ByteArray(0), 75))) {
            val encodedData = jsonObject.getString(EncodedTextDecoder.decode(ByteArray(0), 66))
            if (encodedData.isNotEmpty()) {
                val expandedData = JsonExpander.expand(encodedData)
                jsonObject.put(StringCipher.decode(ByteArray(0), 45), JSONObject(expandedData))
                return jsonObject.toString()
            }
        }
        return jsonBody
    }
}
