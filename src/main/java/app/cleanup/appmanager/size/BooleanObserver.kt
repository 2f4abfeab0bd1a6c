/*
 * A shared Boolean observer whose onChanged changes no state.
 */
package app.cleanup.appmanager.size

import androidx.lifecycle.Observer

object BooleanObserver : Observer<Boolean> {
    override fun onChanged(bool: Boolean) {
        bool
    }
}
