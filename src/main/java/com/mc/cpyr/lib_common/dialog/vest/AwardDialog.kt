/*
 * Shows a reward dialog with two modes: 1 offers a rewarded ad to multiply the reward, and 2 is
 * the state after the reward is granted. onActivityCreated reads the amount and mode from the
 * arguments, reports a source-dependent event, and wires the close and claim buttons. The claim
 * button requests a rewarded ad and, on REWARD_VERIFY, switches dialogMode to 2. At that point it
 * credits amount * multiplier to RewardManager's balance and re-renders the texts.
 * updateAmountText, updateCloseButton and setSubtitle all read the shared fields amount,
 * multiplier and dialogMode, so those fields must be set before these methods are called.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.base.BaseComponent
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.common.lib.core.R
import app.ad.listener.AdLoader
import app.common.module.ui.databinding.LibcommonDialogAwardBinding
import app.gift.dialog.BaseBindingDialog
import app.ui.anim.coin.LottieOverlay
import app.ui.anim.coin.ModelSwitcher
import app.award.listener.impl.RewardManager
import app.cache.support.AppProxy
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import app.progress.scope.ScopeUtil as LazyFactory
import ui.tab.util.DensityUtils

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialog<LibcommonDialogAwardBinding>() {
    /**
     * The view is inflated with attachToParent false, so the returned binding's root is not added
     * to container here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogAwardBinding {
        val binding = DataBindingUtil.inflate<LibcommonDialogAwardBinding>(inflater, R.layout.libcommon_dialog_award, container, false)
        return binding
    }
    /**
     * Base reward amount; onActivityCreated overwrites it from the arguments if the key is
     * present.
     */
    var amount = 0f
    /**
     * Reward factor; stays 1 until onActivityCreated replaces it with RewardManager's rewardCount.
     */
    var multiplier = 1

    /**
     * 1 means the reward has not yet been claimed through the ad, and 2 means it has. Mode 2 comes
     * either from the arguments or from a verified ad reward.
     */
    var dialogMode: Int = 1

    /**
     * Delegated property whose first use is in the one-shot layout callback in onActivityCreated.
     */
    private val rewardViewModel by LazyFactory.create {
        LottieOverlay()
    }

    companion object {
        // 类加载时预先解码
        init {
            StringDecoder.decode(byteArrayOf(), 117)
            ByteStringDecoder.decode(byteArrayOf(), 96)
            ByteStringDecoder.decode(byteArrayOf(), 161)
        }
    }

    /**
     * 金额显示
     * @param placeholderOnly: 为 true 时始终按 amount * multiplier 显示
     */
    fun updateAmountText(placeholderOnly: Boolean = false) {
        // In mode 1 the figure shown is the multiplied reward, and in any other mode it is the
        // base amount. For example, amount 0.5 and multiplier 3 give formatAmount(1.5) in mode 1
        // and formatAmount(0.5) in mode 2.
        val afterRewardedAmount =
            if (dialogMode == 1) RewardManager.getInstance().formatAmount(amount * multiplier)
            else RewardManager.getInstance().formatAmount(amount)
        val afterRewardedAmountText:String =
            if (placeholderOnly) RewardManager.getInstance().formatAmount(amount * multiplier)
            else afterRewardedAmount
        // tvAmount appears only in mode 1 and shows the raw Float, so 0.5f renders as "0.5", not
        // as a formatted amount.
        binding.tvAmount.visibility = if(dialogMode == 1) View.VISIBLE else View.GONE
        binding.tvAmount.text = "${StringDecoder.decode(byteArrayOf(), 84)}$amount"
        val text = (if (dialogMode == 1) ByteStringDecoder.decode(byteArrayOf(), 60) else ByteStringDecoder.decode(byteArrayOf(), 142)) + afterRewardedAmountText +"元"
        // Only the amount substring inside text gets the parsed colour and a 39 dp size.
        createClickableSpanTextView(binding.tvWithdraw, text, afterRewardedAmountText, ByteStringDecoder.decode(byteArrayOf(), 231), 39)
    }

    /**
     * The parameter shadows the amount field; callers pass a string that is already formatted.
     */
    fun setSubtitle(amount: String) {
        binding.tvBalance.text = "${StringDecoder.decode(byteArrayOf(), 43)}$amount"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.run {
            // The current field value is used as the default, so a missing key leaves amount
            // unchanged.
            amount = getFloat(ByteStringDecoder.decode(byteArrayOf(), 238), amount)
            dialogMode = getInt(StringDecoder.decode(byteArrayOf(), 125), 1)
        }
        // Mode 1 reports one fixed event. Otherwise the report depends on the Source that
        // ModelSwitcher delivers to the callback, and sources not listed report nothing.
        if (1 == dialogMode) {
            EventBroadcaster.report(ByteStringDecoder.decode(byteArrayOf(), 61))
        } else {

            ModelSwitcher.requestSource {
                when (it) {
                    Source.LawyerFree ->
                        EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 117))
                    Source.Expert ->
                        EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 238))
                    Source.Video ->
                        EventBroadcaster.report(ByteStringDecoder.decode(byteArrayOf(), 185))
                    Source.WithDraw -> {
                        // 逐字节异或还原事件名
                        val bs = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 193).toByte()
                        EventBroadcaster.report(String(bs, Charsets.UTF_8))
                    }
                    else -> Unit
                }
            }
        }

        // This must run before updateAmountText, because mode-1 text multiplies amount by this
        // value.
        multiplier = RewardManager.getInstance().rewardCount

        // Layout has to happen first so that ivClaim.width is non-zero when the overlay offset is
        // computed.
        binding.clContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself, so the overlay is shown once even though clContent
                // can lay out again.
                v.removeOnLayoutChangeListener(this)
                // The overlay is placed relative to ivClaim: x is half its width minus 40 dp
                // converted to pixels, and y is 10 dp.
                rewardViewModel.showOverlay(binding.clContent, binding.ivClaim, binding.ivClaim.width / 2 - DensityUtils.dp2px(requireActivity(), 40), DensityUtils.dp2px(requireActivity(), 10))
            }
        })

        // In both modes, closing reports an event, sets result code -3 and dismisses. Only the
        // reported event differs by mode and source.
        binding.closeView.setOnClickListener {
            ModelSwitcher.requestSource { source ->
                if (1 == dialogMode) {
                    EventBroadcaster.report(ByteStringDecoder.decode(byteArrayOf(), 245))
                } else {
                    when (source) {
                        Source.LawyerFree ->
                            EventBroadcaster.report(ByteStringDecoder.decode(byteArrayOf(), 118))
                        Source.Expert ->
                            EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 138))
                        Source.Video ->
                            EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 76))
                        Source.WithDraw -> {
                            // 逐字节异或还原事件名
                            val bs = byteArrayOf()
                            for (i in 25 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (bs[0].toInt() xor 245).toByte()
                            EventBroadcaster.report(String(bs, Charsets.UTF_8))
                        }
                        else -> Unit
                    }
                }
            }
            setResultCode(-3)
            // The state-loss variant lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }

        // A dialog opened directly in mode 2 starts with the post-claim close text.
        val renderAfterClaim = dialogMode == 2
        RewardManager.getInstance().formatAmount(amount * 2)
        updateCloseButton(isNextDayEnabled = renderAfterClaim)
        updateAmountText()
        val manager = RewardManager.getInstance()
        // ensureSession is called before balance is read here, and it is called again before the
        // balance is updated after a reward.
        manager.ensureSession()
        setSubtitle(manager.formatAmount(manager.balance))

        binding.ivClaim.setOnClickListener {
            // After a reward, the claim button behaves like close: it reports an event, sets code
            // -3, dismisses, and skips the ad request.
            if (dialogMode == 2) {
                ModelSwitcher.requestSource { it ->
                    when (it) {
                        Source.LawyerFree ->
                            EventBroadcaster.report(ByteStringDecoder.decode(byteArrayOf(), 194))
                        Source.Expert ->
                            EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 25))
                        Source.Video ->
                            EventBroadcaster.report(ByteStringDecoder.decode(byteArrayOf(), 248))
                        Source.WithDraw -> {
                            // 逐字节异或还原事件名
                            val bs = byteArrayOf()
                            for (i in 35 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (bs[0].toInt() xor 135).toByte()
                            EventBroadcaster.report(String(bs, Charsets.UTF_8))
                        }
                        else -> Unit
                    }
                }
                setResultCode(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 45))
            AdLoader.requestAd(StringDecoder.decode(byteArrayOf(), 18), childFragmentManager) { status ->
                when (status) {
                    AdStatus.LOAD_FAILED -> {
                        // The toast is built on the application context rather than the dialog's.
                        val text = this@AwardDialog.getString(R.string.get_award_err)
                        val application = BaseComponent.baseAppComponent.application()
                        val toast = Toasty.info(application, text, Toast.LENGTH_SHORT, true)
                        toast.show()
                    }
                    AdStatus.REWARD_VERIFY -> {
                        // Switching the mode here makes the next claim click take the close path
                        // above.
                        dialogMode = 2
                        updateCloseButton(true)
                        // For example, amount 0.5 with multiplier 3 adds 1.5 to the balance.
                        // updateAmountText(true) then shows formatAmount(1.5) and hides tvAmount,
                        // since the mode is no longer 1.
                        val afterRewardedAmount = amount * multiplier
                        updateAmountText(true)

                        val manager = RewardManager.getInstance()
                        manager.ensureSession()

                        RewardManager.getInstance()
                            .updateBalance(afterRewardedAmount)
                        setSubtitle(manager.formatAmount(manager.balance))

                    }
                    else -> Unit
                }
            }
        }

        // A separate ad loads into flAdContainer as soon as the view is set up, independent of the
        // claim flow, and its callback is empty.
        AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 162), binding.flAdContainer, this) { }
    }

    // 切换底部关闭按钮的文案
    fun updateCloseButton(isNextDayEnabled: Boolean) {
        // The true branch also clears the compound drawables of tvClose.
        if (isNextDayEnabled) {
            with(binding.tvClose) {
                text = StringDecoder.decode(byteArrayOf(), 140)
                setCompoundDrawables(null, null, null, null)
            }
        } else {
            with(binding.tvClose) {
                var closeText = ByteStringDecoder.decode(byteArrayOf(), 103)
                // When AppProxy is disabled, closeText is passed to appendDecoded and the result
                // becomes the label.
                if (!AppProxy.isEnabled()) {
                    closeText = BuilderDecoder.appendDecoded(byteArrayOf(), 61, StringBuilder(), closeText)
                }
                text = closeText
            }
        }
    }

    private fun createClickableSpanTextView(tv: TextView, text: String, link: String, color: String, txSize: Int) {
        val parseColor = Color.parseColor(color)
        val ss = SpannableString(text)
        // Color.parseColor throws on an unrecognised string and returns 0 only for fully
        // transparent black, and in that case no spans are applied.
        if (parseColor != 0) {
            // Only the first occurrence of link is styled. If link is absent, the text is set
            // without spans.
            val index = text.indexOf(link)
            if (index >= 0) {
                // The true flag makes txSize density-independent.
                ss.setSpan(AbsoluteSizeSpan(txSize, true), index, index + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                BuilderDecoder.setColorSpan(parseColor, ss, index, index + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        tv.text = ss
    }

    override fun onDestroyView() {
        val closeView = binding.closeView
        // The countdown on closeView is cancelled and cleared so it does not keep running against
        // a view that is being destroyed.
        closeView.countDownTimer?.cancel()
        closeView.countDownTimer = null
        super.onDestroyView()
    }

}
