/*
 * Runs the scratch-card game screen. initLayout ties the shared ViewModel's LiveData events to a
 * marquee, ad and reward dialogs and a gold-counter animator, and makes the scratch button start a
 * Lottie animation when the device is online. When that animation ends, animatorListener does the
 * work for each scratch: it lowers the remaining count, picks an award and sends every fourth one
 * through the ad flow, then saves the record through the config API. The companion helpers let
 * outside action classes show the scratch card again and start the coin-fly animation on this
 * fragment.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import com.app.game.common.R as CommonR
import app.ad.listener.AdLoader
import app.base.fragment.BaseBindingFragment
import app.base.fragment.BaseViewModel
import com.app.game.common.base.MessageEvent
import app.award.listener.impl.RewardManager
import app.gift.dialog.GiftBigDialog
import app.gift.dialog.LotteryRedPacketFragment
import app.gift.dialog.RetryHelper
import app.gift.dialog.RewardSuccessDialog
import com.vellafen.baselib.view.anim.ZoomAnimator
import app.ui.anim.coin.CoinFlyAnimation
import app.ui.anim.coin.DateUtil
import app.ui.anim.coin.LottieOverlay
import app.ui.anim.coin.ModelSwitcher
import app.ui.anim.coin.SoundPlayerHolder
import app.animation.AnimatorDriver
import app.animation.AnimatorSetDriver
import app.animation.FloatPropertyAnimator
import app.animation.FloatPropertyTween
import app.animation.ValueAnimatorDriver
import app.work.NetworkUpdateScheduler
import app.home.marquee.listeners.MarqueeFlipRunnable
import com.app.game.scratch.data.ScratchRecord
import com.app.game.scratch.viewmodel.ReportErrorConsumer
import com.app.game.scratch.viewmodel.ReportSuccessConsumer
import com.app.game.scratch.viewmodel.ScratchersViewModel
import com.app.game.scratchers.R
import lib.scratch.module.res.databinding.GameScratchFragmentBinding as ScratchersBinding
import app.mirorio.ui.MirorioAnimatorListener as CoinFlyEndAction
import app.mirorio.ui.ResetMirorioAction as RewardSuccessAction
import app.mirorio.ui.LoadScratcherAnimationAction
import app.mirorio.ui.ScratchButtonLayoutListener as ScratchButtonListener
import app.mirorio.ui.MirorioAwardAction
import app.mirorio.ui.MirorioAwardDialogAction as ScratchersAwardDialogInner
import app.mirorio.ui.MirorioResetAction as ScratchersAwardFollowUp
import app.mirorio.ui.WalletBalanceObserver
import app.lottie.model.LottieAnim
import app.lottie.model.LottieAnimObservable
import app.base.BaseComponent.baseAppComponent
import app.image.log.Logger as LogUtil
import app.config.remote.api.ConfigApiProvider as BindingFragmentRoot
import text.decode.StringDecoder as ByteStringDecoder
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as TextDecoder

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@Route(path = "/mirorio/pages/home")
class MirorioFragment: BaseBindingFragment<ScratchersBinding>() {
    /**
     * Scoped to the host activity through requireActivity(), so other fragments of the same
     * activity get this same instance. NewInstanceFactory builds it with its no-argument
     * constructor.
     */
    val mirorioViewModel: ScratchersViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ScratchersViewModel::class.java)
    }
    val scratchState = lazy { LottieOverlay() }
    val animationHelper: RetryHelper by lazy { RetryHelper(this) }
    /**
     * Gold amount shown after the last playGoldSound call, used as the start of the next counter
     * animation. Starting at 0 makes the first animation count up from zero.
     */
    var lastValue = 0f
    var isCheckboxChecked = false
    /**
     * Set in initLayout. It stays null before then, which is why playGoldSound calls it with a
     * safe call.
     */
    var scratchHelper: AnimatorDriver? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ScratchersBinding = ScratchersBinding.inflate(inflater, parent, false)

    override fun initLayout() {
        EventBroadcaster.report(ByteStringDecoder.decode(byteArrayOf(), 189))
        binding.content.viewModel = mirorioViewModel

        mirorioViewModel.marqueeMessages
            .observe(this, Observer<Any?> {
                val messages = it as ArrayList<String?>
                val marqueeView = binding.content.marqueeView
                marqueeView.apply {
                    //设置滚动动画
                    val langIn = inAnimRes
                    val langOut = outAnimRes
                    // An empty list sets nothing, so the marquee keeps whatever it showed before.
                    // The flip runnable is posted only after the new messages are in place.
                    if (messages.isNotEmpty()) {
                        setMessages(messages)
                        //初始化界面
                        post(MarqueeFlipRunnable(this, langIn, langOut))
                    }
                }
            })

        mirorioViewModel.scratchFinished.observe(this, Observer<Boolean> { })
        // Fired by animatorListener on every fourth scratch. The value must be a GameAwardType or
        // the cast throws. The award is handed to the dialog action that the ad flow receives.
        mirorioViewModel.adAwardEvent
            .observe(this, object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    val award = value as GameAwardType
                    AdLoader.showAd(
                        TextDecoder.decode(byteArrayOf(), 129),
                        childFragmentManager,
                        ScratchersAwardDialogInner(this@MirorioFragment, award)
                    )
                }
            })
        // The Float payload is not used by the dialog itself. It goes to MirorioAwardAction
        // together with this fragment.
        mirorioViewModel.lotteryEvent
            .observe(this, Observer<Any?> {
                val prop = it as Float
                animationHelper.showDialog(
                    LotteryRedPacketFragment.newInstance(5),
                    parentFragmentManager,
                    ByteStringDecoder.decode(byteArrayOf(), 124),
                    MirorioAwardAction(this, prop)
                )
            })
        // Unlike the lottery event, this Float is passed into the dialog's factory. The follow-up
        // action receives only the fragment.
        mirorioViewModel.rewardEvent
            .observe(this, Observer<Any?> {
                val countdown = it as Float
                animationHelper.showDialog(
                    RewardSuccessDialog.newInstance(countdown),
                    parentFragmentManager,
                    ByteStringDecoder.decode(byteArrayOf(), 9),
                    RewardSuccessAction(this)
                )
            })
        mirorioViewModel.giftEvent
            .observe(this, Observer<Any?> {
                val prop = it as Float
                animationHelper.showDialog(
                    GiftBigDialog.newInstance(prop),
                    parentFragmentManager,
                    TextDecoder.decode(byteArrayOf(), 191),
                    ScratchersAwardFollowUp(this)
                )
            })

        binding.content.checkBox.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // 处理复选框选中状态变化
                isCheckboxChecked = isChecked
            }
        })

        // The type is fixed, so the when below always takes one branch. That branch depends on
        // VALUE's position in AnimType's declaration order, so reordering the enum changes which
        // driver is built.
        val type = AnimType.VALUE
        // Callback given to the driver: any MutableLiveData it passes back is observed with this
        // fragment as lifecycle owner through WalletBalanceObserver.
        val onLiveData = object : (MutableLiveData<*>) -> Unit {
            override fun invoke(data: MutableLiveData<*>) {
                data.observe(this@MirorioFragment, WalletBalanceObserver<Any?>(this@MirorioFragment))
            }
        }
        // Pick the animator implementation matching the animation type
        scratchHelper = when (type.ordinal) {
            0 -> AnimatorSetDriver(this, onLiveData)
            1 -> FloatPropertyAnimator(this, onLiveData)
            2 -> ValueAnimatorDriver(this, onLiveData)
            3 -> FloatPropertyTween(this, onLiveData)
            else -> throw NoWhenBranchMatchedException()
        }
        // animatorListener is a property with an initializer, so it is already built during
        // construction, before initLayout runs, even though it is declared further down.
        binding.content.lottieView.addAnimatorListener(animatorListener)

        // throttleFirst lets through the first click in each one-second window and drops the rest,
        // so a quick double tap starts only one animation.
        val throttle = binding.content.backButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
        throttle.subscribeBy(onNext = object : (Unit) -> Unit {
            override fun invoke(unit: Unit) {
                // When offline, only a toast is shown and no animation is loaded.
                if (!NetworkUpdateScheduler.isConnected) {
                    Toast.makeText(
                        requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // Results are moved to the main thread because LoadScratcherAnimationAction
                    // works on this fragment's views.
                    val rewardObservable = LottieAnimObservable(
                        LottieAnim(
                            ByteStringDecoder.decode(byteArrayOf(), 185),
                            ByteStringDecoder.decode(byteArrayOf(), 130)
                        )
                    ).observeOn(AndroidSchedulers.mainThread())
                    rewardObservable.subscribeBy(onNext = LoadScratcherAnimationAction(this@MirorioFragment))
                }
            }
        })

        binding.toolbar.setToolbarListener(object: CommonHeaderToolbar.ToolbarListener{
            // Back finishes the activity and also sends a local broadcast through the
            // application's LocalBroadcastManager. The wallet button only finishes.
            override fun onBackClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(baseAppComponent.application())
                    .sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 130)))
            }
            override fun onWalletClick() {
                requireActivity().finish()
            }
        })
        binding.content.backButton.addOnLayoutChangeListener(ScratchButtonListener(this))
        ZoomAnimator.startZoom(binding.content.backButton, this)

        // Called last, once the driver exists, so the progress view animates from lastValue to the
        // current gold as the screen first appears.
        playGoldSound()
    }

    val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The button stays disabled while the animation runs and is enabled again in
            // onAnimationEnd, so no click can start a second scratch mid-animation.
            binding.content.backButton.isEnabled = false
        }
        override fun onAnimationCancel(animation: Animator) {
        }
        override fun onAnimationRepeat(animation: Animator) {
        }
        override fun onAnimationEnd(animation: Animator) {
            binding.content.backButton.isEnabled = true
            val viewModel = mirorioViewModel
            // The count is decremented before the check. At 1 it becomes 0 and the scratch goes
            // ahead. At 0 it becomes -1 and only a message event is posted, so the record is
            // neither updated nor saved in that branch.
            if (--viewModel.remainingCount < 0) {
                viewModel.messageEvent.value = MessageEvent(ByteStringDecoder.decode(byteArrayOf(), 110))
            } else {
                viewModel.scratchTimes++
                viewModel.scratchFinished.value = true
                val type: GameAwardType = viewModel.awardPicker.pick()
                // Every fourth scratch goes through the ad flow
                if (viewModel.scratchTimes % 4 == 0) {
                    viewModel.adAwardEvent.value = type
                } else {
                    viewModel.onAward(type)
                }
                // The record's count follows remainingCount, and the text below shows the same
                // number after a decoded prefix.
                viewModel.record.count = viewModel.remainingCount
                viewModel.remainingText.value =
                    ByteStringDecoder.decode(byteArrayOf(), 110) + viewModel.remainingCount + ""
                val key = TextDecoder.decode(byteArrayOf(), 24)
                val record = viewModel.record
                // When the record's time is from an earlier day, the record is reset after the
                // count was copied in. Any field that reset changes is saved in its reset state.
                if (DateUtil.isNewDay(record.time)) {
                    LogUtil.getLogger(TextDecoder.decode(byteArrayOf(), 13)).d(
                        TextDecoder.decode(byteArrayOf(), 160)
                                + ScratchRecord::class.java.simpleName
                                + ByteStringDecoder.decode(byteArrayOf(), 73)
                    )
                    LogUtil.getLogger(TextDecoder.decode(byteArrayOf(), 13)).d(
                        ByteStringDecoder.decode(byteArrayOf(), 118)
                                + record.time
                                + ByteStringDecoder.decode(byteArrayOf(), 161) + System.currentTimeMillis()
                                + ByteStringDecoder.decode(byteArrayOf(), 251)
                    )
                    record.reset()
                }
                // The record is serialized with the app's Gson and saved under the decoded key on
                // the IO scheduler, with results delivered on the main thread. Registering the
                // disposable with the ViewModel ties the request to its lifetime, and errors go to
                // ReportErrorConsumer with the ViewModel.
                val json = baseAppComponent.gson().toJson(record)
                val api = BindingFragmentRoot.getService()
                viewModel.addDisposable(
                    api.saveConfig(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ReportSuccessConsumer.INSTANCE, ReportErrorConsumer(viewModel))
                )
            }
            // Runs in both branches: it stops the Lottie view and rewinds it to the first frame,
            // ready for the next click.
            binding.content.lottieView.pauseAnimation()
            binding.content.lottieView.progress = 0f
        }
    }

    /**
     * Hands the base class the same activity-scoped ViewModel that this fragment observes.
     */
    override fun getViewModel(): BaseViewModel = mirorioViewModel

    override fun onResume() {
        super.onResume()
        // Switches to Model.SCRATCH on every resume, including a return from another screen.
        ModelSwitcher.switchModel(Model.SCRATCH)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The local lastValue keeps the old amount before the property is overwritten with current
     * gold. The driver then animates the progress view from old to new with a duration argument of
     * 1000. For example, at 0 with 50 gold it runs 0→50, and the next call starts at 50.
     */
    fun playGoldSound() {
        val lastValue = lastValue
        this.lastValue = RewardManager.getInstance().currentGold()
        scratchHelper?.animate(binding.content.progress, 1000, lastValue, this.lastValue)
        val context = requireContext()
        // One MediaPlayer is created lazily and kept in SoundPlayerHolder, then reused for each
        // call. It is built from the application context, so the fragment's context is not held.
        if (SoundPlayerHolder.goldPlayer == null) {
            SoundPlayerHolder.goldPlayer =
                MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundPlayerHolder.goldPlayer?.start()
    }

    /** Shows the scratch card again for the next scratch. */
    fun showScratchView() {
        binding.content.scratchImage.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Static entry point so action classes can ask for the scratch card to be shown without
         * calling into the instance directly.
         */
        @JvmStatic
        fun showScratchView(fragment: MirorioFragment) = fragment.showScratchView()

        /**
         * Makes the progress view visible if it isn't already. The coin-fly animation then runs
         * over the root layout from that view to the toolbar's gold view, and CoinFlyEndAction is
         * passed to it for this fragment.
         */
        @JvmStatic
        fun showCoinFly(fragment: MirorioFragment) {
            val view = fragment.binding.content.progress
            if (view.visibility != View.VISIBLE) {
                fragment.binding.content.progress.visibility = View.VISIBLE
            }
            CoinFlyAnimation.start(
                fragment.binding.rootLayout,
                fragment.binding.content.progress,
                fragment.binding.toolbar.getGoldView(),
                4,
                CoinFlyEndAction(fragment)
            )
        }
    }
}
