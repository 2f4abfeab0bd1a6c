/*
 * Position-checked listener whose callback ignores every position it receives.
 */
package app.cleanup.appmanager.size

import app.cleanup.appmanager.adapter.AppManagerAdapter

class EmptyIntCallback : AppManagerAdapter.OnPositionCheckedListener {
    override fun onPositionChecked(position: Int) {

    }
}
