/*
 * Casts each observed value to a nullable Boolean and passes it through the decoder, then updates
 * the owning fragment's ad layout from the result.
 */
package app.scene.animation

import text.decode.StringDecoder as StringDecryptor
import androidx.lifecycle.Observer
import android.view.View

class AdPresenter<T>(val owner: NetworkCheckFragment2) : Observer<T> {
    override fun onChanged(it: T) {
        val show = it as Boolean?
        if (StringDecryptor.decryptToBoolean(byteArrayOf(), 203, show)) {
            // Setting this flag is what lets NetworkCheckViewModel.waitAdLoadEnd stop polling and
            // return true.
            owner.connectionViewModel.adLoaded = true
            val view = NetworkCheckFragment2.getBinding(owner).layoutAd.statusText
            view.visibility = View.VISIBLE
        } else {
            // The whole ad layout is hidden only when its status text is currently visible.
            val view = NetworkCheckFragment2.getBinding(owner).layoutAd.statusText
            if (view.visibility == View.VISIBLE) {
                val binding = NetworkCheckFragment2.getBinding(owner).layoutAd
                binding.root.visibility = View.INVISIBLE
            }
        }
    }
}
