/*
 * Builds WifiViewModel instances for ViewModelProvider, giving each one its own new
 * WifiRepository.
 */
package app.wifi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.data.WifiRepository
import text.decode.StringDecoder as oOO0o00O

class WifiViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Any class that WifiViewModel cannot be assigned to is rejected, so the unchecked cast
        // below returns only a compatible type.
        if (!c.isAssignableFrom(WifiViewModel::class.java)) {
            throw IllegalArgumentException(oOO0o00O.decode(byteArrayOf(), 158))
        }
        return WifiViewModel(WifiRepository()) as T
    }
}
