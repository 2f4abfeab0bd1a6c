package app.ads.ui.click

import app.storage4.FileHelper

suspend fun readHistory(cache: NewsCache, fileName: String): String? {
        val cacheFile = cache.getCacheFile(fileName)
        return FileHelper.readText(cacheFile.path)
    }
