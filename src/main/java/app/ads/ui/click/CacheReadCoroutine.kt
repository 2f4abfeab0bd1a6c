/*
 * Reads a cached panel list: it resolves the cache file for the name, reads its text and parses it
 * with Gson as a JSON list of PanelState.
 */
package app.ads.ui.click

import app.lib.json.reflect.TypeReference
import app.storage4.FileUtils
import app.view.card.PanelState
import com.google.gson.Gson

suspend fun CacheReadCoroutine(
    cacheStore: News360Repository,
    fileName: String
): List<PanelState>? {
    val file = News360Repository.getCacheFile(context = cacheStore, fileName = fileName)
    val result = FileUtils.readText(path = file.path)

    return if (!result.isNullOrEmpty()) {
        // 指定泛型类型
        val type = object : TypeReference<List<PanelState>>() {}.type

        try {
            // 明确返回类型
            val list: List<PanelState>? = Gson().fromJson(result, type)
            list
        } catch (e: Exception) {
            e.printStackTrace()
            // A malformed cache is handled like a missing one, so the caller gets null instead of
            // an exception.
            null
        }
    } else {
        null
    }
}
