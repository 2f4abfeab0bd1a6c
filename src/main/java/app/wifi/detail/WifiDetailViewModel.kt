package app.wifi.detail

import androidx.lifecycle.MutableLiveData as o0o00OO0_2
import app.base.databinding.BaseViewModel
import app.content.keys.ContentKey
import app.wifi.data.WifiRepository
import text.decode.StringDecoder

class WifiDetailViewModel(
    val repository: WifiRepository
) : BaseViewModel() {

    // UI状态
    val detailsLiveData = o0o00OO0_2<List<ContentKey>>()

    companion object {
        init {
            // Decoded once when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 139)
        }
    }
}
