/*
 * Orders AppInfo items descending by totalBytes; the largest total comes first.
 */
package app.cleanup.appmanager.size

import app.download.model.AppInfo
import java.util.Comparator

class ByIdComparator<T> : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        // The arguments are swapped, which reverses the order: totals 10 and 40 give 40 first.
        return compareValues(o2.totalBytes, o1.totalBytes)
    }
}
