/*
 * Pushes each observed balance value into the wallet display in the fragment binding's header.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class WalletBalanceObserver(
    private val fragment: PhraseFragment
) : Observer<Float> {
    override fun onChanged(value: Float) {
        fragment.binding.header.setWalletBalance(value)
    }
}
