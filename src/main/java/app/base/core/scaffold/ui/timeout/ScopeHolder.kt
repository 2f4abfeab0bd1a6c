package app.base.core.scaffold.ui.timeout

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/** Holds the scope a timeout runs in; [TimeoutState.timedOut] is set once, by the timeout or by the result that beats it. */
class ScopeHolder(val scope: CoroutineScope) {

    class TimeoutState {
        val timedOut = AtomicBoolean(false)
    }
}
