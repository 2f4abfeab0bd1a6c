package junk.detail.ui

import text.decode.StringDecoder as oOO0o00O
import androidx.lifecycle.ViewModel as o0OOOO
import O0O00O0.oO0ooOO.oo00O0O0

class JunkDetailViewModelFactory : oo00O0O0.oOoOOooo {

    override fun <T : o0OOOO> oOO0o00O(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        } else {
            throw IllegalArgumentException(oOO0o00O.decode(byteArrayOf(), 213))
        }
    }
}
