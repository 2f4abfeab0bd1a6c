/*
 * Holds the run-control flags shared by scanners and builds a DownloadTask from an ItemDetail,
 * turning null count, total and type into 0, 0 and an empty string.
 */
package app.cache.scan

import android.net.Uri
import app.db.entity.ItemDetail
import app.download.model2.DownloadTask
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseCacheScanner : LoaderContract {

    val active = AtomicBoolean(true)
    val skipNext = AtomicBoolean(false)

    fun createTask(
        pkg: String, item: ItemDetail, path: String,
        size: Long, priority: Int, uri: Uri?
    ): DownloadTask {
        return DownloadTask(
            pkg, item.count ?: 0, item.total ?: 0,
            "", item.type ?: "", 0L, size,
            path, priority = priority, thumbnailUri = uri
        )
    }
}
