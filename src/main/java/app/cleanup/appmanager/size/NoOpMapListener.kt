/*
 * Observer of a position-to-flag map that ignores every change.
 */
package app.cleanup.appmanager.size

import androidx.lifecycle.Observer

object NoOpMapListener : Observer<Map<Int, Boolean>> {
    override fun onChanged(t: Map<Int, Boolean>?) {
    }
}
