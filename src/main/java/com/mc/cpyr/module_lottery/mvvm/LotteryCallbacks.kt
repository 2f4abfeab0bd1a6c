package com.mc.cpyr.module_lottery.mvvm

import android.animation.Animator
import android.view.View
import androidx.lifecycle.Observer
import app.animation.AnimationState
import app.award.listener.impl.RewardManager
import app.ui.anim.coin.CoinFlyAnimation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import lottery.model.LotteryAwardInfo

/** When the wheel stops: a prize is drawn and handed to the dialog of the sector it stopped on, which adds it to the balance. */
class RotationObserver(private val fragment: LotteryFragment) : Observer<AnimationState> {
    override fun onChanged(value: AnimationState) {
        if (value.isEnded) {
            val amount = RewardManager.getInstance().rollReward()
            fragment.showRewardDialog(fragment.lotteryResult?.weight, amount)
        }
    }
}

/** Shows the counted balance in the top bar. */
class ValueObserver(private val fragment: LotteryFragment) : Observer<AnimationState> {
    override fun onChanged(value: AnimationState) {
        if (value.isValue) {
            fragment.requireBinding().topBar.binding.tvGold.text = value.value
        }
    }
}

/** A closed reward dialog sends its coins to the top bar. */
class RewardDialogCallback(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(result: Int) = fragment.playCoinAnimation()
}

class LuckyRewardDialogCallback(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(result: Int) = fragment.playCoinAnimation()
}

class ExtraRewardDialogCallback(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(result: Int) = fragment.playCoinAnimation()
}

/** Hides the flying coin once it has landed. */
class CoinFlyEndCallback(private val fragment: LotteryFragment) : CoinFlyAnimation.AnimationListener {
    override fun onAnimationStart(animator: Animator) = Unit

    override fun update(progress: Float) = Unit

    override fun onAnimationEnd(animator: Animator) {
        fragment.requireBinding().ivGold.visibility = View.INVISIBLE
    }
}

/** A tap on a finished stage takes its red packet: the stage is marked taken. */
class LotteryItemClickListener(private val fragment: LotteryFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as LotteryAwardInfo.AwardItem
        if (item.finished) {
            item.finished = false
            adapter.notifyItemChanged(position)
            fragment.viewModel.updateLotteryInfo(fragment.viewModel.lotteryInfoLiveData.value)
        }
    }
}
