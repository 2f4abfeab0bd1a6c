/*
 * Accepts checked-position callbacks from AppManagerAdapter and ignores them, since
 * onPositionChecked does nothing.
 */
package app.cleanup.appmanager.size

import app.cleanup.appmanager.adapter.AppManagerAdapter

class EmptyPageListener : AppManagerAdapter.OnPositionCheckedListener {
    override fun onPositionChecked(totalPosition: Int) {

    }

}
