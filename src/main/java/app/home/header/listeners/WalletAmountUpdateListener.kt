/*
 * Animator update listener that writes the current animated value, passed through format(2), into
 * the wallet view's amount text.
 */
package app.home.header.listeners

import android.animation.ValueAnimator
import app.award.zoom.format
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

/**
 * 钱包金额更新监听器
 * 显式命名类，用于动画更新钱包显示金额
 */
class WalletAmountUpdateListener(
    private val walletView: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast requires the animator to produce Float values. Any other value type would throw
        // ClassCastException here.
        val value = valueAnimator.animatedValue as Float
        walletView.binding.amountText.text = value.format(2)
    }
}
