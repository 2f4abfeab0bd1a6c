package app.wifi.detail

import androidx.lifecycle.ViewModel as o0OOOO
import androidx.lifecycle.ViewModelProvider as oo00O0O0
import text.decode.StringDecoder as ByteStringDecoder
import app.wifi.data.WifiRepository

/**
 * WifiDetailViewModel的工厂类
 */
class WifiDetailViewModelFactory : oo00O0O0.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : o0OOOO> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WifiDetailViewModel::class.java)) {
            return WifiDetailViewModel(WifiRepository()) as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 66))
    }
}
