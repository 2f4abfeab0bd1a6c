package app.wifi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.data.WifiRepository
import O0O00O0.oO0oo000.oOO0o00O

class WifiViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (!c.isAssignableFrom(WifiViewModel::class.java)) {
            throw IllegalArgumentException(oOO0o00O.ooOO0OO0(byteArrayOf(), 158))
        }
        return WifiViewModel(WifiRepository()) as T
    }
}
