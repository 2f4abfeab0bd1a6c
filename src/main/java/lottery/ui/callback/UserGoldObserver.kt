package lottery.ui.callback

import androidx.lifecycle.Observer
import app.animation.AnimationState

/**
 * Shows the user's gold amount in the wallet view once a value is present.
 */
class UserGoldObserver(private val owner: JunkDetailHolder) : Observer<AnimationState> {
    override fun onChanged(state: AnimationState) {
        if (state.isValue) {
            val walletView = owner.getOuter().getHeader().walletView
            walletView.setUserGold(state.value?.toFloatOrNull() ?: 0.0f)
        }
    }
}
