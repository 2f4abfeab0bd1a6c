/*
 * Shows a reward dialog whose contents come from its arguments bundle in onActivityCreated. The
 * amount field chooses between a fixed message and a formatted one in which the amount is enlarged
 * and highlighted. The money field drives a one-second count-up on tvMoney and, together with max,
 * feeds the cashProgress view. onStop cancels and clears that view's progress animator, and
 * getDialogWidth sizes the window from the screen width.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.core.ui.R
import app.animation.ValueAnimatorDriver
import app.common.core.ui.award.data.session.AwardSession
import app.common.module.ui.databinding.LibcommonDialogRedPacketBinding as RedPacketDialogBinding
import app.gift.dialog.BaseBindingDialog
import cash.reward.dialog.listeners.RedPacketCloseListener
import cash.reward.dialog.listeners.RedPacketDismissListener
import cash.reward.dialog.listeners.RedPacketLiveDataLambda
import app.award.zoom.playZoom
import app.base.BaseComponent
import ui.tab.util.DensityUtils as DialogSize
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import ui.tab.util.DensityUtils.dp2px
import text.decode.StringDecoder

/**
 * Registered with ARouter under this path, so callers can open it by route lookup.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialog<RedPacketDialogBinding>() {

    companion object{
        const val DEFAULT_STATE: Int = 0

        init {
            StringDecoder.decode(byteArrayOf(), 111)
            StringCipher.decode(byteArrayOf(), 244)
            StringDecoder.decode(byteArrayOf(), 142)
            StringCipher.decode(byteArrayOf(), 56)
        }
    }
    /**
     * Stays 0 when no arguments are set, which selects the fixed message in onActivityCreated.
     */
    @JvmField
    var amount: Float = 0f
    @JvmField
    var money: Float = 0f
    @JvmField
    var max:Int = 0

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT) // 透明背景
    }
    /**
     * attachToRoot is false, so the container only supplies layout parameters.
     */
    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): RedPacketDialogBinding {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_red_packet, container, false, null)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = binding2
        arguments?.let { bundle ->
            amount = bundle.getFloat(StringCipher.decode(byteArrayOf(), 117)) // 通过键获取值
            money = bundle.getFloat(StringCipher.decode(byteArrayOf(), 67))
            max = bundle.getInt(StringDecoder.decode(byteArrayOf(), 253))
        }
        // This is an exact float comparison, so only a zero or missing amount takes the fixed
        // text.
        if (amount == 0f) {
            binding.tvContent.text = StringDecoder.decode(byteArrayOf(), 199)
        } else {
            val session = AwardSession.getInstance()
            // The formatted amount is inserted into the text and later searched for to place the
            // spans.
            val key = session.formatAmount(amount)
            // 构建带有背景色和字号样式的 SpannableString
            val text = BuilderDecoder.decodeInto(byteArrayOf(), 231, StringBuilder(), key)
            // Color.parseColor throws on an unparseable string; a parsed value of 0 (fully
            // transparent) skips the styling below.
            val spanColor = Color.parseColor(StringCipher.decode(byteArrayOf(), 151))

            val spannableString = SpannableString(text)

            // 找到 key 在 text 中的位置，并设置自定义样式
            if (spanColor != 0) {
                // indexOf uses the first match and returns -1 when the amount is absent. For
                // example, text "Got 1.50" with key "1.50" gives start 4 and end 8.
                val startIndex = text.indexOf(key)
                if (startIndex >= 0) {
                    val endIndex = startIndex + key.length
                    // The true flag makes 15 a dp size, not a pixel size.
                    spannableString.setSpan(AbsoluteSizeSpan(15, true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(BackgroundColorSpan(spanColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            binding.tvContent.text = spannableString
        }



        // Bound to viewLifecycleOwner, so the driver follows the view's lifecycle, not the dialog
        // object's.
        val valueDriver = ValueAnimatorDriver(viewLifecycleOwner, RedPacketLiveDataLambda(this))
        // Counts from 66.01 up or down to money over 1000 ms.
        valueDriver.start(
            binding.tvMoney,
            durationMs = 1000,
            from = 66.01F,
            to = money
        )
        // The builder already holds '满' followed by max, for example "满30" when max is 30.
        val maxText = BuilderDecoder.decodeTail(byteArrayOf(), 217, StringBuilder().append('满').append(max))
        binding.tvMax.text =  maxText

        // 设置按钮点击事件
        binding.btnAction.text = StringDecoder.decode(byteArrayOf(), 79)
        binding.btnAction.setOnClickListener(RedPacketDismissListener(this@RedPacketDialog))
        binding.closeView.setOnClickListener (RedPacketCloseListener(this))
        // 启动缩放动画
        binding.btnAction.playZoom(this)
        // The progress view receives the same money and max values read from the bundle.
        binding.cashProgress.mMoney = money
        binding.cashProgress.mMax = max
    }
    override fun onStop() {
        super.onStop()
        val binding = binding2
        // The safe call skips the cancel when no animator exists. Nulling the reference lets a
        // later start create a fresh one.
        binding.cashProgress.progressAnimator?.cancel()
        binding.cashProgress.progressAnimator = null
    }

    // 弹窗宽度：屏幕宽度减去 74dp
    override fun getDialogWidth(): Int {
        val screenWidth = DialogSize.screenWidth()

        val baseAppComponent = BaseComponent.baseAppComponent
        // For example, a 1080 px screen at density 3 gives 1080 − 222 = 858 px.
        return  (screenWidth - baseAppComponent.context().dp2px(74))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
