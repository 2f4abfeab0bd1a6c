/*
 * A position-checked listener that ignores every index it receives.
 */
package app.cleanup.appmanager.size

import app.cleanup.appmanager.adapter.AppManagerAdapter

class NoOpIndexListener : AppManagerAdapter.OnPositionCheckedListener {
    override fun onPositionChecked(i: Int) {
    }
}
