/*
 * Reacts to integer state changes by running CoinFlyAnimator with rewardTarget, the header wallet
 * view and a count of 5. Value 1 passes the fragment's current phrase view, value 2 the binding's
 * reward source; other values, null included, do nothing.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.ui.anim.coin.CoinFlyAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver(
    private val fragment: PhraseFragment
) : Observer<Int> {
    override fun onChanged(value: Int?) {
        when (value) {
            1 -> {
                val targetView = fragment.getPhraseView()
                with(fragment.binding) {
                    CoinFlyAnimator.flyCoins(rewardTarget, targetView, header.walletView, 5, null)
                }
            }
            2 -> {
                with(fragment.binding) {
                    CoinFlyAnimator.flyCoins(rewardTarget, rewardSource, header.walletView, 5, null)
                }
            }
        }
    }
}
