/*
 * Creates a WifiDetailViewModel with a new WifiRepository for a ViewModelProvider when the
 * requested class is assignable from it. Any other class causes an IllegalArgumentException with a
 * decoded message.
 */
package app.wifi.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder as ByteStringDecoder
import app.wifi.data.WifiRepository

/**
 * WifiDetailViewModel的工厂类
 */
class WifiDetailViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WifiDetailViewModel::class.java)) {
            return WifiDetailViewModel(WifiRepository()) as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 66))
    }
}
