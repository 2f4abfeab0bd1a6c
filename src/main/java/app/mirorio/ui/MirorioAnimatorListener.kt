/*
 * Reacts only to the end of the coin-fly animation on the mirorio fragment. It hides the scratch
 * image and, when the fragment's checkbox is checked, clicks it programmatically.
 */
package app.mirorio.ui

import android.animation.Animator
import android.view.View
import app.ui.anim.coin.CoinFlyAnimation
import com.mc.cpyr.module_mirorio.databinding.FragmentMirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * 动画监听
 */
class MirorioAnimatorListener(private val fragment: MirorioFragment) : CoinFlyAnimation.AnimationListener {

    /**
     * Start and progress updates are deliberately no-ops.
     */
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        (fragment.binding as FragmentMirorioBinding).contentLayout.scratchImage.visibility = View.INVISIBLE
        if (fragment.isCheckboxChecked) {
            (fragment.binding as FragmentMirorioBinding).contentLayout.checkboxView.performClick()
        }
    }

    override fun update(f: Float) {
    }
}
