/*
 * Asks the repository component to remove the stored connection for the given access point. It
 * sets finishEvent to true only if the removal reports success.
 */
package app.wifi.detail

import app.network.receiver.WifiApInfo

internal class RemoveConnectContinuation(
    private val viewModel: WifiDetailViewModel,
    private val request: WifiApInfo
) : suspend () -> Unit {
    override suspend fun invoke() {
        val success = viewModel.repository.component.removeConnect(request)
        if (success) {
            viewModel.finishEvent.value = true
        }
    }
}
