/*
 * Orders download tasks by totalBytes, largest first, by swapping the arguments to compareValues.
 */
package app.clean.document.ui

import app.download.model2.DownloadTask

class ReverseItemComparator : Comparator<DownloadTask> {
    override fun compare(o1: DownloadTask, o2: DownloadTask): Int {
        return compareValues(o2.totalBytes, o1.totalBytes)
    }
}
