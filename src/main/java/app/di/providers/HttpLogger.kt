/*
 * Sends OkHttp logging-interceptor lines to logcat at debug level, and only when the decoded tag
 * is loggable at DEBUG.
 */
package app.di.providers

import android.util.Log
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(StringDecoder.decode(byteArrayOf(), 118), Log.DEBUG)) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 252), message)
        }
    }
}
