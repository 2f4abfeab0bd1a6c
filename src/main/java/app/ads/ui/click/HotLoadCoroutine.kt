/*
 * Maps a cache key to a file named by its MD5 hash, inside a decoded subdirectory of the app cache
 * directory.
 */
package app.ads.ui.click

import text.decode.StringDecoder as Dns
import app.storage4.AppContext
import app.storage4.CacheHelper
import java.io.File

fun NewsCache.getCacheFile(fileName: String): File {
        val md5Name = CacheHelper.md5(fileName)
        val cacheDir = File(CacheHelper.getCacheDirectory(AppContext.context), Dns.decode(byteArrayOf(), 43))
        return File(cacheDir, md5Name)
    }
