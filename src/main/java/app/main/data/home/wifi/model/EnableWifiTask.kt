/*
 * A suspend function object run with a coroutine scope: each call builds SetWifiAbleContinuation
 * over the view model's Wi-Fi repository with true and invokes it.
 */
package app.main.data.home.wifi.model

import app.wifi.data.SetWifiAbleContinuation
import app.wifi.viewmodel.WifiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 打开 Wi-Fi (先关闭热点共享).
 */
class EnableWifiTask(
    private val viewModel: WifiViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SetWifiAbleContinuation(viewModel.wifiRepository, true).invoke()
    }
}
