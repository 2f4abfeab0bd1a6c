/*
 * Runs a prize-wheel screen. initData requests config through the activity-scoped view model,
 * builds the two animation drivers and subscribes to its LiveData. A tap on start goes through
 * handleCheckIn, which lowers the remaining count, posts a weighted result to stateLiveData and
 * advances award progress by how many spins were used. The stateLiveData observer turns the dial
 * by that result's weight, and showRewardDialog picks a dialog by the same weight. Gold updates
 * call rotationStarted, which counts ivGold up from the last seen balance and plays a sound
 * through the shared SoundPlayer.player that onDestroyView releases.
 */
package com.mc.cpyr.module_lottery.mvvm

import text.decode.StringDecoder
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import app.base.BaseComponent.baseAppComponent
import app.config.remote.api.ConfigApiProvider as ApiManager
import app.image.log.Logger as LogManager
import app.image.log.Logger.Logger
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.R as CommonR
import app.ad.listener.AdLoader as CoinFlyAnimation
import lottery.ui.callback.AdStatusReportCallback as AdLoadListener
import app.animation.AnimationState
import app.base.fragment.BaseVmBindingFragment as BaseFragment
import app.base.fragment.BaseViewModel
import com.mc.cpyr.lib_common.base.UiEvent
import app.award.listener.impl.RewardManager as GoldRepository
import app.gift.dialog.LotteryRedPacketFragment as DialogHelper
import app.gift.dialog.LotteryRedPacketSucFragment as ExtraRewardDialog
import app.gift.dialog.RetryHelper as LotteryAwardInfo
import app.gift.dialog.GiftBigDialog as LuckyRewardDialog
import app.gift.dialog.RewardSuccessDialog as RewardDialog
import com.mc.cpyr.lib_common.network.NetworkMonitor
import app.storage5.KvStore
import app.ui.anim.coin.CoinFlyAnimator as GoldCoinAnimator
import com.mc.cpyr.lib_common.utils.Model
import app.ui.anim.coin.ModelSwitcher as ModelManager
import app.ui.anim.coin.SoundPlayerHolder as SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.animation.AnimatorDriver
import com.mc.cpyr.lib_common.utils.anim.RotationAnimatorDriver
import com.mc.cpyr.lib_common.utils.anim.ScaleAnimatorDriver
import com.mc.cpyr.lib_common.utils.anim.TranslationAnimatorDriver
import app.animation.ValueAnimatorDriver
import com.mc.cpyr.module_lottery.R
import app.module.play.lottery.binding.GameLotteryFragmentDialBinding
import lottery.model.LotteryAwardInfo as LotteryInfo
import lottery.ui.adapter.LotteryAwardAdapter
import lottery.ui.callback.viewmodel.ResultParseConsumer as LotteryConfigConsumer
import lottery.ui.callback.viewmodel.ErrorConsumer as LotteryErrorConsumer
import lottery.ui.callback.viewmodel.LotteryViewModel
import app.cache.support.WeightedPicker as WeightedRandom
import app.image.log.Logger as LogUtils
import app.ui.toast.ToastUtil as ToastUtils

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

//所在模块组件名+路由地址（多级用/分隔）
@Route(path = "/lottery/dial")
class LotteryFragment : BaseFragment<GameLotteryFragmentDialBinding, BaseViewModel>() {
    /**
     * Built on the first getSpinHelper call and then reused for the life of this fragment
     * instance.
     */
    private val spinHelperLazy = lazy {
        LotteryAwardInfo(this)
    }

    /**
     * Keyed to the activity, so every fragment of the same activity gets this same instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[LotteryViewModel::class.java]
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Looked up again on each call, tagged with this class's simple name.
     */
    private fun logger(): Logger {
        return LogManager.getLogger(LotteryFragment::class.java.simpleName)
    }

    /**
     * items is replaced by the observers below; adapter stays null until lotteryInfoLiveData first
     * emits, so the listLiveData observer's notify is skipped before then.
     */
    var items: List<LotteryInfo.AwardItem> = ArrayList()
    var adapter: LotteryAwardAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GameLotteryFragmentDialBinding {
        return GameLotteryFragmentDialBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        val vm = viewModel
        vm.log().info(StringDecoder.decode(byteArrayOf(), 27))
        // The request runs on the io scheduler, and both result consumers get the view model;
        // registering the disposable hands its lifetime to the view model.
        vm.addDisposable(
            ApiManager.INSTANCE.api()
                .requestConfig(StringDecoder.decode(byteArrayOf(), 73))
                .subscribeOn(Schedulers.io())
                .subscribe(LotteryConfigConsumer(vm), LotteryErrorConsumer(vm))
        )

        // Loads into the dialLayout.flAd container with this fragment as owner and AdLoadListener
        // as callback.
        CoinFlyAnimation.loadAd(
            StringDecoder.decode(byteArrayOf(), 157),
            requireBinding().dialLayout.flAd,
            this,
            callback = AdLoadListener
        )

        // 按动画类型创建对应的动画驱动
        val rotationType = AnimType.ROTATION
        // The driver passes its state LiveData here, and the fragment observes it with
        // RotationObserver, bound to this fragment's lifecycle.
        val rotationCallback: (MutableLiveData<AnimationState>) -> Unit = { data ->
            data.observe(this@LotteryFragment, RotationObserver(this@LotteryFragment))
        }
        // The branch follows the enum's declaration order rather than its name, so reordering
        // AnimType changes which driver is built.
        rotationAnimator = when (rotationType.ordinal) {
            0 -> RotationAnimatorDriver(this, rotationCallback)
            1 -> ValueAnimatorDriver(this, rotationCallback)
            2 -> TranslationAnimatorDriver(this, rotationCallback)
            3 -> ScaleAnimatorDriver(this, rotationCallback)
            else -> throw NoWhenBranchMatchedException()
        }
        val valueType = AnimType.VALUE
        val valueCallback: (MutableLiveData<AnimationState>) -> Unit = { data ->
            data.observe(this@LotteryFragment, ValueObserver(this@LotteryFragment))
        }
        // Same selection as above; this driver's states go to ValueObserver, and rotationStarted
        // later uses it to animate the gold value.
        valueAnimator = when (valueType.ordinal) {
            0 -> RotationAnimatorDriver(this, valueCallback)
            1 -> ValueAnimatorDriver(this, valueCallback)
            2 -> TranslationAnimatorDriver(this, valueCallback)
            3 -> ScaleAnimatorDriver(this, valueCallback)
            else -> throw NoWhenBranchMatchedException()
        }

        requireBinding().topBar.setOnClickListener {
            // A top-bar tap only sends a local broadcast with a fixed action; nothing here
            // receives it.
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 150)))
        }

        // Each emission rebuilds the adapter and a grid with 3 spans. Because the orientation is
        // horizontal, that gives 3 rows that scroll sideways.
        viewModel.lotteryInfoLiveData.observe(this@LotteryFragment, Observer {
            requireBinding().dialLayout.residueDegreeView.setAutoNum(it.autoNum)
            requireBinding().dialLayout.residueDegreeView.setAutoLottery(it.autoLottery)
            items = it.awards
            adapter = LotteryAwardAdapter(items)
            val manager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            requireBinding().dialLayout.rvAward.layoutManager = manager
            requireBinding().dialLayout.rvAward.adapter = adapter
            adapter?.setOnItemClickListener(LotteryItemClickListener(this@LotteryFragment))
        })
        viewModel.lotteryCountLiveData.observe(this@LotteryFragment, Observer {
            requireBinding().dialLayout.residueDegreeView.setAutoNum(it)
        })

        // handleCheckIn changes info.awards in place and posts that same list, so an adapter built
        // from it sees the new progress once notified.
        viewModel.listLiveData.observe(this@LotteryFragment, Observer {
            items = it
            adapter?.notifyDataSetChanged()
        })
        // The result's weight (60, 15 or 25 from handleCheckIn) picks the dial target, and the
        // item is kept in lotteryResult.
        viewModel.stateLiveData.observe(this, Observer {
            logger().info(StringDecoder.decode(byteArrayOf(), 216) + it.weight)
            lotteryResult = it
            startSpinAnimation(it.weight, requireBinding().dialLayout.ivDial)
        })
        // The switch writes autoLottery straight into the current info, and does nothing to it if
        // none has arrived, before telling the view model.
        requireBinding().dialLayout.residueDegreeView.setSwitchListener { _, isChecked ->
            viewModel.lotteryInfoLiveData.value?.autoLottery = isChecked
            viewModel.onAutoLotteryChanged()
        }

        // throttleFirst keeps only the first tap in each one-second window, so at most one spin
        // starts per second.
        requireBinding().dialLayout.ivStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = { handleCheckIn() })

        // Each emission reruns the gold count-up and sound. That includes a value already held
        // when the observer becomes active.
        GoldRepository.getInstance().goldLiveData().observe(this, Observer {
            rotationStarted()
        })
    }

    override fun initLayout() {
        LogUtils.d(StringDecoder.decode(byteArrayOf(), 142))
        requireBinding().setViewModel(viewModel)
    }

    private fun handleCheckIn() {
        // When offline, the only effect is a toast; the count and the wheel are left untouched.
        if (!NetworkMonitor.isAvailable) {
            val context = requireContext()
            val message = getString(R.string.network_cnn_err)
            ToastUtils.show(context, message)
        } else {
            val guideView = requireBinding().dialLayout.guideView
            if (guideView.visibility == View.VISIBLE) {
                requireBinding().dialLayout.guideView.visibility = View.GONE
            }
            val vm = viewModel
            // A missing count is treated as 30. For example, 30 gives 29 and a spin, while 0 gives
            // -1, which is stored under a key along with a UiEvent, and the count LiveData is left
            // unchanged.
            val count = vm.lotteryCountLiveData.value ?: 30
            val remaining = count - 1
            if (remaining < 0) {
                KvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 90), remaining)
                vm.eventLiveData.value = UiEvent(StringDecoder.decode(byteArrayOf(), 254))
            } else {
                LogUtils.d(StringDecoder.decode(byteArrayOf(), 41))
                vm.lotteryCountLiveData.value = remaining
                val stateLiveData = vm.stateLiveData
                // 按权重随机抽取本次结果
                val random = WeightedRandom<IntRange>()
                // The weights total 100, so the three results come up about 60%, 15% and 25% of
                // the time. Setting the value on the main thread runs the stateLiveData observer
                // right away, so the spin starts before award progress changes.
                random.add(WeightedRandom.WeightedItem(IntRange(20, 50)), 60)
                random.add(WeightedRandom.WeightedItem(IntRange(60, 70)), 15)
                random.add(WeightedRandom.WeightedItem(IntRange(150, 200)), 25)
                stateLiveData.value = random.next()
                val info = vm.lotteryInfoLiveData.value
                if (info != null) {
                    info.autoNum = remaining
                    // For example, with totalNum 30 and remaining 29, used is 1, which falls in
                    // the first tier.
                    val used = info.totalNum - remaining
                    val log = vm.log()
                    val builder = StringBuilder()
                    StringDecoder.oo00O0O0(byteArrayOf(), 5, builder, used)
                    log.info(builder.append(StringDecoder.decode(byteArrayOf(), 85)).toString())
                    // Tiers: used 0–5 advances awards[0] (finished at 5), 6–15 advances awards[1]
                    // (at 10), and 16–30 advances awards[2] (at 15, progress capped at 30). Above
                    // 30, nothing changes. awards needs at least three entries.
                    if (used < 6) {
                        val award = info.awards[0]
                        // The increment comes first, and finished is set only when progress equals
                        // the target exactly.
                        if (++award.progress == 5) {
                            award.finished = true
                        }
                        vm.listLiveData.value = info.awards
                    } else if (used < 16) {
                        val award = info.awards[1]
                        if (++award.progress == 10) {
                            award.finished = true
                        }
                        vm.listLiveData.value = info.awards
                    } else if (used < 31) {
                        val award = info.awards[2]
                        if (info.awards[2].progress < 30) {
                            info.awards[2].progress++
                        }
                        if (award.progress == 15) {
                            award.finished = true
                        }
                        vm.listLiveData.value = info.awards
                    }
                }
                // The whole info is handed back even when it is null, after the count and award
                // changes above.
                vm.updateLotteryInfo(vm.lotteryInfoLiveData.value)
            }
        }
    }

    var lotteryResult: WeightedRandom.WeightedItem<IntRange>? = null

    /**
     * 60 shows the reward dialog, 15 the lottery dialog with count, and 25 the lucky dialog; these
     * match the weights in handleCheckIn. Any other value, including null, shows nothing.
     */
    fun showRewardDialog(weight: Int?, amount: Float, count: Int = 5) {
        if (weight == 60) {
            getSpinHelper().show(
                RewardDialog.newInstance(amount), parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 125),
                RewardDialogCallback(this)
            )
        } else if (weight == 15) {
            showLotteryDialog(count, amount)
        } else if (weight == 25) {
            getSpinHelper().show(
                LuckyRewardDialog.newInstance(amount), parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 44),
                LuckyRewardDialogCallback(this)
            )
        }
    }

    /**
     * A dialog result of -1 opens the extra-reward dialog. Any other result re-presses start when
     * auto mode is on, which still passes the one-second throttle, and then refreshes the gold
     * display.
     */
    fun showLotteryDialog(count: Int, amount: Float) {
        getSpinHelper().show(
            DialogHelper.newInstance(count), parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 204)
        ) {
            if (it == -1) {
                getSpinHelper().show(
                    ExtraRewardDialog.newInstance(amount), parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 144),
                    ExtraRewardDialogCallback(this@LotteryFragment)
                )
            } else {
                if (isAutoLottery()) {
                    requireBinding().dialLayout.ivStart.performClick()
                }
                rotationStarted()
            }
        }
    }

    fun playCoinAnimation() {
        val ivGold = requireBinding().ivGold
        if (ivGold.visibility != View.VISIBLE) {
            requireBinding().ivGold.visibility = View.VISIBLE
        }
        // Runs inside rlRoot from this screen's ivGold to the top bar's ivGold, passing 4 and a
        // callback for when it ends.
        GoldCoinAnimator.fly(
            requireBinding().rlRoot,
            requireBinding().ivGold,
            requireBinding().topBar.binding.ivGold,
            4,
            CoinFlyEndCallback(this)
        )
    }

    /**
     * 获取自动开启
     */
    private fun isAutoLottery(): Boolean {
        // Counts as off when no info has arrived yet.
        return viewModel.lotteryInfoLiveData.value?.autoLottery == true
    }

    /*
    转盘动画
     */
    private fun startSpinAnimation(index: Int, targetView: View) {
        // 根据结果转到对应扇区，并记下下次的起始角度
        when (index) {
            // Each target is four full turns plus a rest angle: 1755 = 1440 + 315, 1620 = 1440 +
            // 180, 1710 = 1440 + 270. currentAngle keeps that rest angle so the next spin starts
            // where the dial stopped. For example, weight 15 from 0 turns to 1755, and a following
            // 25 turns from 315 to 1620. Any other weight does not spin.
            15 -> {
                logger().info(StringDecoder.decode(byteArrayOf(), 100))
                startRotation(targetView, currentAngle, 1755.0f)
                currentAngle = 315.0f
            }
            25 -> {
                logger().info(StringDecoder.decode(byteArrayOf(), 118))
                startRotation(targetView, currentAngle, 1620.0f)
                currentAngle = 180.0f
            }
            60 -> {
                logger().info(StringDecoder.decode(byteArrayOf(), 107))
                startRotation(targetView, currentAngle, 1710.0f)
                currentAngle = 270.0f
            }
        }
    }

    var currentAngle = 0f
    var lastGold = 0f
    private var rotationAnimator: AnimatorDriver? = null
    private var valueAnimator: AnimatorDriver? = null
    fun startRotation(v: View, vararg angle: Float) {
        // Lasts 2000 ms and passes the angles through unchanged; it does nothing while
        // rotationAnimator is null, before initData or after onDestroyView.
        rotationAnimator?.start(v, 2000L, *angle)
    }

    var index = ZERO

    override fun onDestroyView() {
        super.onDestroyView()
        // With the drivers cleared, later start calls do nothing. The shared player is released
        // and cleared, so the next rotationStarted creates a new one.
        valueAnimator = null
        rotationAnimator = null
        SoundPlayer.player?.release()
        SoundPlayer.player = null
    }

    fun getSpinHelper(): LotteryAwardInfo {
        return spinHelperLazy.value
    }

    override fun onResume() {
        super.onResume()
        // Sets LOTTERY as current again on every resume.
        ModelManager.setCurrent(Model.LOTTERY)
    }

    private fun rotationStarted() {
        // lastGold moves to the new balance before animating. For example, 0 to 12.5 animates
        // 0→12.5 over 1000 ms and leaves lastGold at 12.5.
        val previousGold = lastGold
        lastGold = GoldRepository.getInstance().currentGold()
        val currentGold = lastGold
        valueAnimator?.start(requireBinding().ivGold, 1000L, previousGold, currentGold)
        val context = requireContext()
        // The player is made once from the application context and reused, and it is started on
        // every call.
        if (SoundPlayer.player == null) {
            SoundPlayer.player = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundPlayer.player?.start()
    }

    /**
     * playRotationEffect gives outside code that holds a fragment access to the private
     * rotationStarted.
     */
    companion object {
        const val ZERO = 0

        /** Shows the wheel's panel. */
        fun showPanel(fragment: LotteryFragment) {
            fragment.requireBinding().rlRoot.visibility = View.VISIBLE
        }

        /** Counts the balance up to the current gold, with its sound. */
        fun playRotationEffect(fragment: LotteryFragment) = fragment.rotationStarted()
    }
}
