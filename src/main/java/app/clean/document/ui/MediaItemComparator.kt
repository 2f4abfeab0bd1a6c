/*
 * Orders download tasks by ascending totalBytes; a null argument makes compare throw.
 */
package app.clean.document.ui

import app.download.model2.DownloadTask
import java.util.Comparator

class MediaItemComparator: Comparator<DownloadTask> {
    override fun compare(o1: DownloadTask?, o2: DownloadTask?): Int {
        return compareValues(o1!!.totalBytes,o2!!.totalBytes)
    }
}
