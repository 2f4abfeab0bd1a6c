package app.scene.animation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The LAN scan as a coroutine block for ScopeUtil.launch; the last argument is the compiled block's continuation (callers pass null).
class ScanWifiDeviceIntent(
    private val viewModel: NetworkCheckViewModel,
    private val onResult: (Boolean) -> Unit,
    @Suppress("unused") private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ScanWifiDeviceSuspend(viewModel, onResult).run()
    }
}
