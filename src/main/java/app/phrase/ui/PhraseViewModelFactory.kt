/*
 * Supplies PhraseViewModel instances to a ViewModelProvider and throws for any other requested
 * class.
 */
package app.phrase.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder as ByteStringDecoder

class PhraseViewModelFactory(
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of PhraseViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhraseViewModel(
            ) as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 72))
    }
}
