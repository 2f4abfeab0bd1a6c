package app.ad.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.strings.codec.bytes.ByteStringDecoder

class UnlockViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AdFlowViewModel::class.java)) {
            return AdFlowViewModel() as T
        } else {
            throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 85))
        }
    }
}
