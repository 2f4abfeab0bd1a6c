/*
 * Reads back the text stored in the hashed cache file for a key.
 */
package app.ads.ui.click

import app.storage4.readText

suspend fun readHistory(cache: NewsCache, fileName: String): String? {
        val cacheFile = cache.getCacheFile(fileName)
        return readText(cacheFile.path)
    }
