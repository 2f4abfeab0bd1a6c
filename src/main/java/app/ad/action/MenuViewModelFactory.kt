package app.ad.action

import androidx.lifecycle.ViewModel as o0OOOO
import O0O00O0.oO0ooOO.oo00O0O0
import app.remote.store.StoreHolder
import text.decode.StringDecoder

class MenuViewModelFactory : oo00O0O0.oOoOOooo {

    public override fun <T : o0OOOO> oOO0o00O(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(AdActionDispatcher::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 25))
        }
        return AdActionDispatcher(StoreHolder()) as T
    }
}
