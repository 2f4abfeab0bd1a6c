/*
 * Runs one connection attempt against the view model's step list, setting step levels and posting
 * each changed step's revision to indexLiveData so the dialog redraws.
 */
package app.wifi.connecting.dialog

import androidx.fragment.app.DialogFragment
import app.network.receiver.WifiApInfo

class ConnectingContinuation(
    val viewModel: ConnectingViewModel,
    val network: WifiApInfo,
    val ssid: String,
    val dialog: DialogFragment
) {
    /**
     * Marks the first step as running, connects, then updates every step
     * or finishes the dialog on failure.
     */
    suspend fun connect() {
        viewModel.getItems()?.forEach { item ->
            if (item.type == 1) {
                item.level = 2
                viewModel.indexLiveData.value = item.revision
            }
        }

        // This runs even when the step list is null; only the level updates are skipped.
        val success = viewModel.repository.component.connect(network, ssid)

        if (success) {
            viewModel.getItems()?.forEach { item ->
                when (item.type) {
                    1, 2-> {
                        item.level = 3
                        item.level = 3
                        viewModel.indexLiveData.value = item.revision
                    }

                    // Type 3 gets level 2 here; only connectFinish gives it 3.
                    3->{
                        item.level = 2
                        viewModel.indexLiveData.value = item.revision
                    }

                    else->{

                    }
                }
            }
        } else {
            // On failure the step levels stay as the first loop set them.
            viewModel.connectFinish(dialog, false)
        }
    }
}
