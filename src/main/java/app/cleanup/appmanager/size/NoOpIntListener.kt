/*
 * A position-checked listener that takes no action for any index.
 */
package app.cleanup.appmanager.size

import app.cleanup.appmanager.adapter.AppManagerAdapter

class NoOpIntListener : AppManagerAdapter.OnPositionCheckedListener {
    override fun onPositionChecked(i: Int) {
    }
}
