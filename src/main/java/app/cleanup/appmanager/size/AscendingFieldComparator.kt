/*
 * Orders AppInfo entries by totalBytes, smallest first, through compareValues.
 */
package app.cleanup.appmanager.size

import app.download.model.AppInfo

class AscendingFieldComparator<T> : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int =
            compareValues(o1.totalBytes, o2.totalBytes)
}
