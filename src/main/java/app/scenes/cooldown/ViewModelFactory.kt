/*
 * Supplies CoolDownViewModel instances to ViewModelProvider and rejects requests for any other
 * class.
 */
package app.scenes.cooldown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CoolDownViewModel() as T
        }
        // Reached when the requested class cannot accept a CoolDownViewModel, so the caller gets
        // an exception and no instance.
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 28))
    }
}
