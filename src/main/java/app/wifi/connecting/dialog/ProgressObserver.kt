/*
 * Copies each progress value to the dialog's progress bar, truncating the fraction toward zero.
 */
package app.wifi.connecting.dialog

import androidx.lifecycle.Observer

/**
 * Observer to handle progress changes
 */
class ProgressObserver(val owner: WifiConnectingDialog): Observer<Float> {
    override fun onChanged(it: Float) {
        owner.connectingBinding.progressBar.progress = it.toInt()
    }
}
