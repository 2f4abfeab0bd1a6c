package app.cleanup.appmanager.size

import common.lifecycle.Observer

object NoOpMapListener : Observer<Map<Int, Boolean>> {
    override fun onChanged(t: Map<Int, Boolean>?) {
    }
}
