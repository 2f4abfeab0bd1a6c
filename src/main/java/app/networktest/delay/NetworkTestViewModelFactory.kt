/*
 * Builds NetworkTestViewModel for a ViewModelProvider and rejects any class it cannot satisfy with
 * IllegalArgumentException.
 */
package app.networktest.delay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder as EncodedTextDecoder

class NetworkTestViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also accepts supertypes such as ViewModel itself, since the check asks whether
        // modelClass can hold NetworkTestViewModel.
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(EncodedTextDecoder.decode(byteArrayOf(), 49))
    }
}
