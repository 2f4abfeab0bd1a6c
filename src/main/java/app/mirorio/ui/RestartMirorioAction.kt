/*
 * Ignores its coin count, shows the scratch view again on the owner's fragment and plays the gold
 * sound.
 */
package app.mirorio.ui

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class RestartMirorioAction(val owner: MirorioAwardAction) : (Int) -> Unit {
    override fun invoke(coins: Int) {
        MirorioFragment.showScratchView(owner.fragment)
        owner.fragment.playGoldSound()
    }
}
