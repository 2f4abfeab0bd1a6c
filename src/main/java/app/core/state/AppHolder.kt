package app.core.state

import java.util.concurrent.atomic.AtomicBoolean

object AppHolder {
    /** Whether the app is active (in front) and enabled. */
    class AppState {
        @JvmField
        val isActive = AtomicBoolean(false)

        @JvmField
        val isEnabled = AtomicBoolean(false)

        companion object {
            private val instance = AppState()

            @JvmStatic
            fun getInstance(): AppState = instance
        }
    }
}
