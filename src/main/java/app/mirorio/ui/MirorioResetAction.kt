/*
 * Ignores its Int argument, shows the fragment's scratch view again and plays the gold sound.
 */
package app.mirorio.ui

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioResetAction(private val fragment: MirorioFragment) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        fragment.showScratchView()
        fragment.playGoldSound()
    }
}
