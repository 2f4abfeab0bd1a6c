/*
 * Builds ConnectingViewModel with a new WifiRepository for a view model provider; any other
 * requested class throws IllegalArgumentException.
 */
package app.wifi.connecting.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.data.WifiRepository
import text.decode.StringDecoder as StringCodec

class ConnectingViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for a supertype of ConnectingViewModel.
        if (modelClass.isAssignableFrom(ConnectingViewModel::class.java)) {
            return ConnectingViewModel(WifiRepository()) as T
        }
        throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 173))
    }
}
