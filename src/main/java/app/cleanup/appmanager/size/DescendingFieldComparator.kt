/*
 * Orders AppInfo entries by totalBytes, largest first, by swapping the compareValues arguments.
 */
package app.cleanup.appmanager.size

import app.download.model.AppInfo

class DescendingFieldComparator<T> : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int =
            compareValues(o2.totalBytes, o1.totalBytes)
}
