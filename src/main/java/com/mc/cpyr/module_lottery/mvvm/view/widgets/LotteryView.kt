/*
 * Hosts a lottery panel that is inflated through data binding and attached to this view, with an
 * award grid, an auto-lottery control and a start button. Start-button clicks are throttled and
 * passed to a LotteryRedPacketAction built around this view. startAnimation animates
 * lotteryAnimView through the given keyframes and reports the LotteryType to the animation
 * listener when it starts and ends. setStageItemData rebuilds the award grid, and both listeners
 * are dropped on detach, so callers must set them again after the view is reattached.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import text.decode.StringDecoder
import com.mc.cpyr.module_lottery.R
import app.module.play.lottery.binding.GameLotteryLayoutLotteryBinding
import lottery.model.LotteryAwardInfo.AwardItem
import lottery.listener.LotteryTypeListener
import lottery.listener.CountListener
import lottery.ui.adapter.LotteryAwardAdapter
import app.lottery.ui.LotteryItemClickListener
import app.lottery.ui.LotteryRedPacketAction
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import app.cache.support.WeightedPicker
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import java.util.concurrent.TimeUnit

class LotteryView(context: Context) :
    ConstraintLayout(context, null, 0) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding: GameLotteryLayoutLotteryBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.game_lottery_layout_lottery,
            this,
            true
        )

    /**
     * Filled in init with three inclusive IntRange entries, 20..50, 60..70 and 150..200, each
     * weighted by the matching LotteryType weight.
     */
    val weightedRandom = WeightedPicker<IntRange>()

    private var stageAdapter: LotteryAwardAdapter? = null

    private var translationY = 0f

    var currentAngle = 0f

    // 元数据
    var stageItems: List<AwardItem> = ArrayList()

    private var lotteryAnimListener: LotteryTypeListener? = null

    /**
     * 当前的转盘数
     */
    internal var lotteryNum: Int = DEFAULT_VALUE

    init {
        // 金币
        weightedRandom.add(
            WeightedPicker.WeightedItem(IntRange(20, 50)),
            LotteryType.GOLD.weight
        )
        // 现金
        weightedRandom.add(
            WeightedPicker.WeightedItem(IntRange(60, 70)),
            LotteryType.RED_PACKET.weight
        )
        // 礼包
        weightedRandom.add(
            WeightedPicker.WeightedItem(IntRange(150, 200)),
            LotteryType.GIFT_BAG.weight
        )
        // 防止重复点击
        binding.lotteryStartIv.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = LotteryRedPacketAction(this))
    }

    /**
     * Each call builds a new 1000 ms animator over the given keyframes; for example, values 0f and
     * 360f run from 0 to 360. The result view becomes visible only when the animation ends.
     */
    fun startAnimation(type: LotteryType, vararg value: Float) {
        binding.lotteryAnimView.clearAnimation()
        val animation = ObjectAnimator.ofFloat(
            binding.lotteryAnimView,
            StringDecoder.decode(byteArrayOf(), 105),
            *value
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1000
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                lotteryAnimListener?.onLotteryTypeChange(type)
            }

            // Android calls onAnimationEnd after a cancel as well, so a cancelled animation still
            // shows the result view and reports onLotteryTypeClick.
            override fun onAnimationEnd(p0: Animator) {
                binding.lotteryResultView.visibility = VISIBLE
                lotteryAnimListener?.onLotteryTypeClick(type)
            }

            override fun onAnimationCancel(p0: Animator) = Unit

            override fun onAnimationRepeat(p0: Animator) = Unit
        })
        animation.start()
    }

    var itemAdapterClickListener: CountListener? = null

    override fun onDetachedFromWindow() {
        // These are cleared before super, so an animation that ends after detach calls no
        // listener; the safe calls in the animator callbacks depend on these being nullable.
        lotteryAnimListener = null
        itemAdapterClickListener = null
        super.onDetachedFromWindow()
    }

    fun setAutoLotterySwitch(enable: Boolean) {
        binding.autoLotteryView.setAutoLottery(enable)
    }

    fun setItemAdapterOnClickListener(listener: CountListener?) {
        itemAdapterClickListener = listener
    }

    fun setLotteryAnimListener(listener: LotteryTypeListener?) {
        lotteryAnimListener = listener
    }

    fun setLotteryNum(num: Int) {
        lotteryNum = num
        binding.autoLotteryView.setAutoNum(num)
    }

    fun setStageItemData(items: List<AwardItem>) {
        // 元数据
        stageItems = items
        // stageItems keeps the caller's list while the adapter gets a mutable copy, so changes
        // made inside the adapter do not reach stageItems.
        stageAdapter = LotteryAwardAdapter(
            items.toMutableList()
        )
        binding.lotteryStageRv.apply {
            // A span count of 3 with horizontal orientation gives three rows that scroll sideways,
            // so 9 items fill three columns.
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
            adapter = stageAdapter
            stageAdapter?.setOnItemChildClickListener(LotteryItemClickListener(this@LotteryView))
        }

    }

    fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.autoLotteryView.setSwitchListener(listener)
    }
}
