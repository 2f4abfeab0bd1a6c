package app.session.state.active.callback.reset

import app.bridge.navigation.ReceiverHost

/** When the app turns inactive, the receiver host's listener is told that its flag is off. */
object InactiveHandler {
    fun onInactive() {
        ReceiverHost.getInstance().listener?.onFlagUpdated(false)
    }
}
