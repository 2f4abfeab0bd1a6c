package app.data.model.impl

import kotlinx.coroutines.CoroutineScope

/** Disconnects from the current Wi-Fi network, as a coroutine block: true when WifiManager took it. */
class SuspendFunction2 : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = WifiDataImpl.instance().disconnect()
}
