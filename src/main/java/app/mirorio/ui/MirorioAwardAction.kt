/*
 * Handles an award result for the mirorio fragment. A value of -1 opens the red-packet success
 * dialog built from the stored angle, with a restart action wrapping this instance. Any other
 * value clicks the checkbox when it is checked and plays the gold sound.
 */
package app.mirorio.ui

import text.decode.StringDecoder
import com.mc.cpyr.module_mirorio.databinding.FragmentMirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import app.gift.dialog.LotteryRedPacketSucFragment

class MirorioAwardAction(val fragment: MirorioFragment, private val angle: Float) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        val awardPosition = p1
        when (awardPosition) {
            -1 -> {
                fragment.animationHelper.show(
                    LotteryRedPacketSucFragment.newInstance(angle),
                    fragment.parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 229),
                    RestartMirorioAction(this)
                )
            }

            else -> {
                // Clicking only when checked fires the click only in the checked state.
                if (fragment.isCheckboxChecked) {
                    (fragment.binding as FragmentMirorioBinding).contentLayout.checkboxView.performClick()
                }
                fragment.playGoldSound()
            }
        }
    }
}
