/*
 * Maps the names the lottery page uses onto members of the view model, the award record, the
 * reward manager, the bindings and helpers that hold them under other names; each extension
 * forwards its read, write or call unchanged. lotteryInfoLiveData, updateLotteryInfo and
 * onAutoLotteryChanged all work on the same result LiveData. The dial binding is found inside the
 * page's binding by id, and the top bar's views are looked up anew on each access.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.award.listener.impl.RewardManager
import app.cache.support.WeightedPicker
import app.gift.dialog.RetryHelper
import app.module.play.lottery.binding.GameLotteryFragmentDialBinding
import app.module.play.lottery.binding.GameLotteryLayoutLotteryBinding
import app.ui.anim.coin.CoinFlyAnimation
import app.ui.anim.coin.CoinFlyAnimator
import app.ui.anim.coin.ModelSwitcher
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_lottery.R
import lottery.model.LotteryAwardInfo
import lottery.ui.callback.viewmodel.LotteryViewModel
import ui.dialog.binding.ButtonDialogFragment

// The names the lottery page uses for members that stand under other names in the view model, the day's record and the bindings.

val LotteryViewModel.lotteryInfoLiveData: MutableLiveData<LotteryAwardInfo> get() = resultLiveData
val LotteryViewModel.lotteryCountLiveData: MutableLiveData<Int> get() = pageLiveData
val LotteryViewModel.listLiveData: MutableLiveData<List<LotteryAwardInfo.AwardItem>> get() = prizeListLiveData
fun LotteryViewModel.log() = getApiService()
fun LotteryViewModel.updateLotteryInfo(info: LotteryAwardInfo?) = postResult(info)
/**
 * Posting the unchanged value makes observers redraw after a field of the record was changed in
 * place.
 */
fun LotteryViewModel.onAutoLotteryChanged() = postResult(resultLiveData.value)

var LotteryAwardInfo.autoNum: Int
    get() = count
    set(value) { count = value }
var LotteryAwardInfo.autoLottery: Boolean
    get() = enabled
    set(value) { enabled = value }
var LotteryAwardInfo.AwardItem.progress: Int
    get() = received
    set(value) { received = value }
/**
 * True means the stage's award can still be taken; the item click listener sets it false once
 * taken.
 */
var LotteryAwardInfo.AwardItem.finished: Boolean
    get() = canReceive
    set(value) { canReceive = value }

fun RewardManager.goldLiveData(): MutableLiveData<Float> = liveData
fun RewardManager.currentGold(): Float = getBalance()
fun ModelSwitcher.Companion.setCurrent(model: Model) = setModel(model)
fun <T> WeightedPicker<T>.next(): WeightedPicker.WeightedItem<T> = pick()
fun RetryHelper.show(dialog: ButtonDialogFragment, fm: FragmentManager, tag: String, callback: (Int) -> Unit) =
    retryWithNetworkCheck(dialog, fm, tag, callback)
/**
 * The root is cast to ViewGroup, so any other view type throws ClassCastException.
 */
fun CoinFlyAnimator.fly(root: View, from: View, to: View, count: Int, listener: CoinFlyAnimation.AnimationListener) =
    flyCoins(root as android.view.ViewGroup, from, to, count, listener)

/** The wheel layout the page includes (its binding made on first use). */
val GameLotteryFragmentDialBinding.dialLayout: GameLotteryLayoutLotteryBinding
    get() {
        val view = root.findViewById<View>(R.id.dial_layout)
        // Reuses a binding already attached to the included view and binds one only when none is
        // there, so repeated reads return the same binding.
        return DataBindingUtil.getBinding(view) ?: GameLotteryLayoutLotteryBinding.bind(view)
    }
val GameLotteryLayoutLotteryBinding.flAd: FrameLayout get() = root.findViewById(R.id.fl_ad)
val GameLotteryLayoutLotteryBinding.residueDegreeView get() = autoLotteryView
val GameLotteryLayoutLotteryBinding.rvAward get() = lotteryStageRv
val GameLotteryLayoutLotteryBinding.ivDial get() = lotteryAnimView
val GameLotteryLayoutLotteryBinding.guideView get() = lotteryResultView
val GameLotteryLayoutLotteryBinding.ivStart get() = lotteryStartIv

/** The top bar's views: the gold icon the coins fly to and the balance beside it. */
class TopBarViews(root: View) {
    val ivGold: ImageView = root.findViewById(R.id.top_bar_gold)
    val tvGold: TextView = root.findViewById(R.id.top_bar_gold_num)
}

/**
 * Each read builds a new TopBarViews and runs both lookups again.
 */
val View.binding: TopBarViews get() = TopBarViews(this)

fun app.ui.toast.ToastUtil.show(context: android.content.Context, text: CharSequence) = showToast(text)
