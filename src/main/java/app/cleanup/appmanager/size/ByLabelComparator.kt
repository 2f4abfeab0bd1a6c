/*
 * Orders AppInfo items ascending by cacheKey, with a null key sorting first.
 */
package app.cleanup.appmanager.size

import app.download.model.AppInfo
import java.util.Comparator

class ByLabelComparator<T> : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        // compareValues needs cacheKey to be Comparable and treats null as smallest.
        return compareValues(o1.cacheKey, o2.cacheKey)
    }
}
