/*
 * Another AppManagerAdapter.OnPositionCheckedListener that does nothing, so every checked-position
 * callback is dropped.
 */
package app.cleanup.appmanager.size

import app.cleanup.appmanager.adapter.AppManagerAdapter

class IdlePageListener : AppManagerAdapter.OnPositionCheckedListener {
    override fun onPositionChecked(totalPosition: Int) {

    }
}
