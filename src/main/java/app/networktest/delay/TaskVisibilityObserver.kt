/*
 * Shows the fragment's status text when the decoder's evaluate check passes. Otherwise, if the
 * status text is visible, it hides the whole content root.
 */
package app.networktest.delay

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import text.decode.StringDecoder as StringDecryptor

class TaskVisibilityObserver<T>(private val owner: NetworkTestFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws ClassCastException if the observed value is not a Boolean.
        if (StringDecryptor.evaluate(byteArrayOf(), 143, value as Boolean)) {
            owner.binding.contentBinding.statusText.visibility = View.VISIBLE
        } else if (owner.binding.contentBinding.statusText.isVisible) {
            owner.binding.contentBinding.root.isInvisible = true
        }
    }
}
