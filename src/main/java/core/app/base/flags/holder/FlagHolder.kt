package core.app.base.flags.holder

import app.bridge.navigation.ReceiverHost
import app.bridge.navigation.listener.FlagListener
import app.bridge.navigation.listener.FlagObserver

/**
 * The holder of the two flag listeners, kept in [ReceiverHost]: the active-state callback tells its `receiver`
 * (the switch listener) the flag, and its `listener` (the revoke listener) that the app turned inactive.
 */
class FlagHolder private constructor() {

    var consentSwitchListener: FlagListener?
        get() = ReceiverHost.getInstance().receiver
        set(value) { ReceiverHost.getInstance().receiver = value }

    var consentRevokeListener: FlagObserver?
        get() = ReceiverHost.getInstance().listener
        set(value) { ReceiverHost.getInstance().listener = value }

    companion object {
        private val instanceLazy by lazy { FlagHolder() }

        @JvmStatic
        fun instance(): FlagHolder = instanceLazy
    }
}
