package app.award.listener.impl

import app.ui.anim.coin.CoinFlyAnimation

/** The owner of a coin animation's progress indicator: [Anchor] hands it each progress value. */
class ConsentConfig(private val indicator: CoinFlyAnimation.AnimationListener) {
    fun indicator(): CoinFlyAnimation.AnimationListener = indicator
}
