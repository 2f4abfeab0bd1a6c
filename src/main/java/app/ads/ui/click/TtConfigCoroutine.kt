/*
 * Fetches the text body at url through the DownloadService held in the NewsCache provider,
 * suspending until the request completes.
 */
package app.ads.ui.click

import app.network.client.api.DownloadService

class TtConfigCoroutine(
    private val config: NewsCache,
    private val url: String
) {

    suspend operator fun invoke(): String {
        return try {
            val request = (config.provider.value as DownloadService).download(url)
            val respons = request.await()
            val result = respons.string()
            result
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
