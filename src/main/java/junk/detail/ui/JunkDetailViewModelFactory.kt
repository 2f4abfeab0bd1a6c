/*
 * Supplies JunkDetailViewModel instances to ViewModelProvider. Any other requested class is
 * rejected with an IllegalArgumentException.
 */
package junk.detail.ui

import text.decode.StringDecoder as oOO0o00O
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JunkDetailViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        } else {
            throw IllegalArgumentException(oOO0o00O.decode(byteArrayOf(), 213))
        }
    }
}
