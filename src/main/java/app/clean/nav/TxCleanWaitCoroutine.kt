/*
 * Suspends the caller for 700 milliseconds and then returns true.
 */
package app.clean.nav

import kotlinx.coroutines.delay

suspend fun txCleanWait(): Boolean {
    delay(700)
    return true
}
