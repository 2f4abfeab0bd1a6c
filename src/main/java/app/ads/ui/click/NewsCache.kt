/*
 * Provides a lazily created singleton that holds a download service, plus a suspend helper that
 * turns panel states into JSON with Gson and writes it to the hashed cache file for a name.
 * Serialization errors are printed and reported as false; otherwise the result of the write is
 * returned.
 */
package app.ads.ui.click

import text.decode.StringDecoder as Dns
import app.network.client.api.ApiClientFactory
import app.network.client.api.DownloadService
import app.storage4.writeText
import app.view.card.PanelState
import com.google.gson.Gson
import text.decode.StringDecoder as StringCipher

class NewsCache {
    /**
     * Built on first access, so nothing is created until the service is used.
     */
    val downloadService by lazy {
        ApiClientFactory.getService(Dns.decode(byteArrayOf(), 121), DownloadService::class.java, null) as DownloadService
    }

    companion object {
        val instance by lazy { NewsCache() }

        init {
            // Decoded once when the class is loaded; the result is not kept
            StringCipher.decode(byteArrayOf(), 198)
        }
    }
}

suspend fun writeToCache(
        cache: News360Repository,
        items: List<PanelState>,
        fileName: String
    ): Boolean {
        // A Gson exception is printed and turns into false before any file is touched.
        val json = try {
            val gson = Gson()
            gson.toJson(items)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return false
        val cacheFile = cache.getCacheFile(fileName)
        return writeText(cacheFile.path, json)
    }
