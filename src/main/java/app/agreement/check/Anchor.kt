package app.agreement.check

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import text.decode.StringDecoder

/** Sends the consent report once, counting the attempt first; null when the request cannot be made. */
class Anchor : suspend (CoroutineScope) -> Response? {

    override suspend fun invoke(scope: CoroutineScope): Response? {
        val storage = ReportConfig.storageLazy.value
        storage.putInt(ReportConfig.countKey, storage.getInt(ReportConfig.countKey, 0) + 1).commit()
        return try {
            // The report server's address is hidden.
            val request = Request.Builder().url(StringDecoder.decode(byteArrayOf(), 208)).build()
            client.newCall(request).execute().also { it.close() }
        } catch (e: Exception) {
            ReportConfig.idLazy.value.error(e, e.toString())
            null
        }
    }

    private companion object {
        val client by lazy { OkHttpClient() }
    }
}
