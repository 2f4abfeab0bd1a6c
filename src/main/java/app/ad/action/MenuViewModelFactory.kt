/*
 * Creates the AdActionDispatcher view model with a new StoreHolder, throwing
 * IllegalArgumentException unless the requested class is AdActionDispatcher or one of its
 * supertypes.
 */
package app.ad.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.remote.store.StoreHolder
import text.decode.StringDecoder

class MenuViewModelFactory : ViewModelProvider.Factory {

    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(AdActionDispatcher::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 25))
        }
        return AdActionDispatcher(StoreHolder()) as T
    }
}
