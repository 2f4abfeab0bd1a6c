/*
 * Orders download tasks by totalBytes, largest first, by comparing o2 against o1.
 */
package app.clean.document.ui

import app.download.model2.DownloadTask

/**
 * 按大小降序排列
 * */
class ItemSizeComparator : Comparator<DownloadTask> {
    override fun compare(o1: DownloadTask, o2: DownloadTask): Int {
        return o2.totalBytes.compareTo(o1.totalBytes)
    }

}
