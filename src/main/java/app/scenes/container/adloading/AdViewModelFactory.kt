/*
 * Supplies AdPresenter instances to ViewModelProvider. Any class that AdPresenter can be assigned
 * to gets a new instance, and any other class is rejected with an IllegalArgumentException.
 */
package app.scenes.container.adloading

import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import text.decode.StringDecoder as oOO0o00O
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AdViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            // The cast is unchecked, but the isAssignableFrom test above makes the instance fit T.
            return ScenesViewModel() as T
        } else {
            throw IllegalArgumentException(
                oOO0o00O.decode(byteArrayOf(), 251)
            )
        }
    }

}
