package app.network.client.api

import app.storage4.LogTag
import app.network.client.util.log.AdLogger
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        AdLogger.info(
            LogTag.shared,
            OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(
                byteArrayOf(),
                106
            ), message
        )
    }
}
