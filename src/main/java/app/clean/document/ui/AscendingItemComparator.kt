/*
 * Sorts items by DownloadTask.downloadedBytes, smallest first; a non-DownloadTask item throws
 * ClassCastException.
 */
package app.clean.document.ui

import app.download.model2.DownloadTask
import kotlin.comparisons.compareValues
import java.util.Comparator

class AscendingItemComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o1 as DownloadTask).downloadedBytes, (o2 as DownloadTask).downloadedBytes)
    }
}
