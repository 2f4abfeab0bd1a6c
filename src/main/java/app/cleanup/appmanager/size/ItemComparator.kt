/*
 * Orders items by total bytes, smallest first, and both must be non-null AppInfo or the casts
 * throw.
 */
package app.cleanup.appmanager.size

import app.download.model.AppInfo
import kotlin.comparisons.compareValues
import java.util.Comparator

class ItemComparator<T : Comparable<T>?> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val a = (o1!! as AppInfo).totalBytes
        val b = (o2!! as AppInfo).totalBytes
        return compareValues(a, b)
    }
}
