package app.ad.action

import androidx.lifecycle.ViewModel as o0OOOO
import androidx.lifecycle.ViewModelProvider as oo00O0O0
import app.remote.store.StoreHolder
import text.decode.StringDecoder

class MenuViewModelFactory : oo00O0O0.Factory {

    public override fun <T : o0OOOO> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(AdActionDispatcher::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 25))
        }
        return AdActionDispatcher(StoreHolder()) as T
    }
}
