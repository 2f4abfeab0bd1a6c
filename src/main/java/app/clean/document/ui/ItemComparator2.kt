/*
 * Orders download tasks by totalBytes, smallest first, for use in sorting.
 */
package app.clean.document.ui

import app.download.model2.DownloadTask

class ItemComparator2 : java.util.Comparator<DownloadTask> {
    override fun compare(file1: DownloadTask, file2: DownloadTask): Int {
        return compareValues(file1.totalBytes, file2.totalBytes)
    }
}
