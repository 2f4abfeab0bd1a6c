/*
 * Builds an AdFlowViewModel for any class it can be assigned to. Every other class throws an
 * IllegalArgumentException with a decoded message.
 */
package app.ad.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder as ByteStringDecoder

class UnlockViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AdFlowViewModel::class.java)) {
            return AdFlowViewModel() as T
        } else {
            throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 85))
        }
    }
}
