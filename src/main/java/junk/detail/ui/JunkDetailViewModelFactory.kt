package junk.detail.ui

import text.decode.StringDecoder as oOO0o00O
import androidx.lifecycle.ViewModel as o0OOOO
import androidx.lifecycle.ViewModelProvider as oo00O0O0

class JunkDetailViewModelFactory : oo00O0O0.Factory {

    override fun <T : o0OOOO> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        } else {
            throw IllegalArgumentException(oOO0o00O.decode(byteArrayOf(), 213))
        }
    }
}
