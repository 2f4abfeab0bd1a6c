package app.wifi.detail

import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel
import app.content.keys.ContentKey
import app.wifi.data.WifiRepository
import text.decode.StringDecoder

class WifiDetailViewModel(
    val repository: WifiRepository
) : BaseViewModel() {

    // UI状态
    val detailsLiveData = MutableLiveData<List<ContentKey>>()

    companion object {
        init {
            // Decoded once when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 139)
        }
    }
}
