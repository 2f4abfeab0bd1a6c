/*
 * Gives a ViewModelProvider a SecurityCheckViewModel with a new SecurityCheckRepository, and
 * throws IllegalArgumentException for any other class.
 */
package app.scenes.securitycheck.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.check.SecurityCheckRepository
import text.decode.StringDecoder as ByteStringDecoder

class SecurityCheckViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, and the cast still holds for
        // them.
        if (modelClass.isAssignableFrom(SecurityCheckViewModel::class.java)) {
            return SecurityCheckViewModel(SecurityCheckRepository()) as T
        } else {
            throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 194))
        }
    }
}
