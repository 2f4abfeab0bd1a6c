/*
 * Ignores the coin count it receives, shows the scratch view again and plays the gold sound.
 */
package app.mirorio.ui

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ResetMirorioAction(val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(coins: Int) {
        MirorioFragment.showScratchView(fragment)
        fragment.playGoldSound()
    }
}
