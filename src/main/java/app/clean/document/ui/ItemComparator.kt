package app.clean.document.ui

import app.download.model2.DownloadTask

/**
 * 按 downloadedBytes 降序排列
 */
class ItemComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // The arguments are swapped, so larger downloadedBytes sort first: 500 comes before 200.
        // Values that are not DownloadTask throw ClassCastException.
        return compareValues((b as DownloadTask).downloadedBytes, (a as DownloadTask).downloadedBytes)
    }
}
