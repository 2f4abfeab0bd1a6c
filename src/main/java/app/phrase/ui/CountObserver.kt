/*
 * Requests an ad through AdLoader whenever the observed round count reaches a nonzero multiple of
 * four, and hands the result to an AdStatusHandler built from this observer.
 */
package app.phrase.ui

import text.decode.StringDecoder
import androidx.lifecycle.Observer
import app.ad.listener.AdLoader
import app.phrase.ui.PhraseViewModel.Companion.ZERO
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class CountObserver(val self: PhraseFragment) : Observer<Int> {
    val fragment get() = self
    override fun onChanged(count: Int) {
        // Every fourth round triggers an ad request
        if (count != ZERO && count % 4 == 0) {
            val adId = StringDecoder.decode(byteArrayOf(), 187)
            AdLoader.instance.requestAd(adId, self.childFragmentManager, AdStatusHandler(this))
        }
    }
}
