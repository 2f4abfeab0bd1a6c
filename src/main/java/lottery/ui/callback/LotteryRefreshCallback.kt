/*
 * Each invocation shows the fragment's panel and then plays its rotation effect, ignoring the Int
 * it is given.
 */
package lottery.ui.callback

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryRefreshCallback(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        LotteryFragment.showPanel(fragment)
        LotteryFragment.playRotationEffect(fragment)
    }
}
