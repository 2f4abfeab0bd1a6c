/*
 * Forwards each message from OkHttp's logging interceptor to the app logger at info level, under
 * the shared tag and a fixed decoded label.
 */
package app.network.client.api

import text.decode.StringDecoder
import app.storage4.LogTag
import app.image.log.Logger as AdLogger
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        AdLogger.info(
            LogTag.shared,
            StringDecoder.decode(
                byteArrayOf(),
                106
            ), message
        )
    }
}
