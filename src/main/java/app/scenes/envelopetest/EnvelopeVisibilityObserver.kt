/*
 * Reacts to a Boolean from observed data by toggling the envelope views. A true check marks the ad
 * load as ended and shows the tip. A false check can hide the whole envelope.
 */
package app.scenes.envelopetest

import android.view.View
import androidx.lifecycle.Observer
import text.decode.StringDecoder as BuilderDecoder
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeVisibilityObserver<T>(private val fragment: EnvelopeTestFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null or non-Boolean value makes this cast throw.
        val b: Boolean = value as Boolean
        if (BuilderDecoder.decodeFlag(byteArrayOf(), 208, b)) {
            // VM
            fragment.envelopeViewModel.adLoadEnded = true
            fragment.bindingOf().run {

                // VISIBLE
                envelopeBinding.tipView.visibility = View.VISIBLE
            }
        } else {

            // INVISIBLE
            fragment.bindingOf().run {
                // The root is hidden only while the tip is showing; a hidden tip leaves the root
                // as it is.
                if (envelopeBinding.tipView.visibility == View.VISIBLE) {
                    envelopeBinding.root.visibility = View.INVISIBLE
                }
            }
        }
    }
}
