/*
 * Callbacks for when a LotteryType is clicked and when it changes.
 */
package lottery.listener

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

 interface LotteryTypeListener {
    fun onLotteryTypeClick(lotteryType: LotteryType)
    fun onLotteryTypeChange(lotteryType: LotteryType)
}
