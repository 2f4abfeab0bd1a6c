/*
 * Satisfies the position-checked listener interface with a callback that does nothing.
 */
package app.cleanup.appmanager.size

import app.cleanup.appmanager.adapter.AppManagerAdapter

class EmptyIntListener : AppManagerAdapter.OnPositionCheckedListener {
    override fun onPositionChecked(position: Int) {}
}
