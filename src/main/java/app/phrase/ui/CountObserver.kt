package app.phrase.ui

import androidx.lifecycle.Observer
import app.ad.listener.AdLoader
import app.phrase.ui.PhraseViewModel.Companion.ZERO
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class CountObserver(val self: PhraseFragment) : Observer<Int> {
    override fun onChanged(count: Int) {
        // Every fourth round triggers an ad request
        if (count != ZERO && count % 4 == 0) {
            val adId = OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 187)
            AdLoader.instance.requestAd(adId, self.childFragmentManager, Anchor<Int>(this))
        }
    }
}
