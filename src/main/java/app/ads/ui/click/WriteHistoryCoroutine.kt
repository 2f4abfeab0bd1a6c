/*
 * Saves the given text to the cache file that NewsCache resolves for fileName and reports the
 * outcome as a Boolean.
 */
package app.ads.ui.click

import app.storage4.writeText
import java.io.File

class WriteHistoryCoroutine(
    private val content: String?,
    private val config: NewsCache,

    private val fileName: String
) {

    suspend operator fun invoke(): Boolean {
        // Null or empty content returns false without touching any file; otherwise the writeText
        // result is returned.
        return if (content.isNullOrEmpty()) {
            false
        } else {
            val file: File = config.getCacheFile(fileName)
            writeText(file.path, content!!)

        }
    }
}
