/*
 * Sorts on fileSize rather than totalBytes, so it can order differently from the field
 * comparators.
 */
package app.cleanup.appmanager.size

import app.download.model.AppInfo

/**
 * 以降序排序
 */
class DescendingValueComparator<T> : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int =
            compareValues(o2.fileSize, o1.fileSize)
}
