/*
 * Returns the value unchanged once AppProxy is ready, else 1301.
 */
package app.scanner

import app.cache.support.AppProxy

object ValueGuard {
    fun guard(value: Int): Int {
        if (!AppProxy.isReady()) {
            return 1301
        }
        return value
    }
}
