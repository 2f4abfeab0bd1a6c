/*
 * Shows a reward dialog that reads a current amount and a maximum from its arguments, turns them
 * into a highlighted title and description, and wires up a task button, a close view and a
 * progress view. All setup runs in onActivityCreated, after the base dialog has built binding2
 * through createBinding2. money and maxMoney are read first, because every later step reads them.
 * onStop cancels any running progress animation, and getDialogWidth sizes the window from the
 * screen width.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.base.BaseComponent as AppComponentHolder
import ui.tab.util.DensityUtils as DialogSize
import app.common.core.ui.databinding.MoneyTaskDialogBinding
import app.gift.dialog.BaseBindingDialog
import cash.reward.dialog.listeners.MoneyTaskClickListener
import cash.reward.dialog.listeners.MoneyTaskCloseListener
import app.common.core.ui.ext.playZoom
import app.data.config.core.AppSwitch
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as TextSpanHelper
import text.decode.StringDecoder as ByteStringDecoder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Locale

import text.decode.StringDecoder
import ui.tab.util.DensityUtils

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialog<MoneyTaskDialogBinding>() {

    /**
     * Current amount, which stays 0 when there are no arguments or the key is missing, since
     * Bundle.getFloat defaults to 0f.
     */
    @JvmField
    var money = 0f

    @JvmField
    var maxMoney = 0f

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): MoneyTaskDialogBinding {
        val inflate = MoneyTaskDialogBinding.inflate(inflater, container, false)
        return inflate
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Arguments are optional; without them both amounts keep 0 and the texts show zero values.
        arguments?.let { it ->
            money = it.getFloat(ByteStringDecoder.decode(byteArrayOf(), 103))
            maxMoney = it.getFloat(ByteStringDecoder.decode(byteArrayOf(), 137))
        }

        EventBroadcaster.log(StringDecoder.decode(byteArrayOf(), 214))

        // Uses the device locale, so the decimal separator in the title can differ between
        // locales.
        val moneyTitleStr = String.format(
            Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 102), money
        )
        // moneyTitleText equals moneyTitleStr, so indexOf returns 0 and the size and color spans
        // cover the whole title.
        val moneyTitleText = moneyTitleStr + ""
        val titleColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 189))
        val monyTitle = SpannableString(moneyTitleText)
        // parseColor throws on an unparsable string, so only a color that parses to 0 skips the
        // spans here.
        if (titleColor != 0) {
            val start = moneyTitleText.indexOf(moneyTitleStr)
            if (start >= 0) {
                val end = moneyTitleStr.length + start
                // Size 63 is in dip because the flag is true; 33 is
                // Spanned.SPAN_EXCLUSIVE_INCLUSIVE, also used for the color spans.
                monyTitle.setSpan(AbsoluteSizeSpan(63, true), start, end, 33)
                TextSpanHelper.setColorSpan(titleColor, monyTitle, start, moneyTitleStr.length + start, 33)
            }
        }
        binding2.titleText.text = monyTitle

        // Remaining amount, clamped at zero: money 3.5 and max 10 give 6.5, while money 12 and max
        // 10 give 0.
        val moneyAdd = if (maxMoney >= money) {
            maxMoney - money
        } else {
            0f
        }

        val moneyTaskDescStr = String.format(
            Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 142), moneyAdd
        )

        // toInt truncates, so a maximum of 9.9 is shown as 9.
        val highMoneyStr = maxMoney.toInt().toString()

        val builder = StringBuilder()
        TextSpanHelper.appendDecoded(byteArrayOf(), 165, builder, moneyTaskDescStr)
        val desText = builder.append(StringDecoder.decode(byteArrayOf(), 125))
            .append(highMoneyStr)
            .append('\u5143')
            .toString()
        // Each keyword is found with indexOf, so only its first occurrence in the description is
        // colored.
        val keywords = arrayOf<String?>(moneyTaskDescStr, highMoneyStr)
        val descColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 138))
        val desTitle = SpannableString(desText)
        if (descColor != 0) {
            for (keyword in keywords) {
                if (keyword != null) {
                    val start = desText.indexOf(keyword)
                    // Stops highlighting at the first keyword that is not found
                    if (start < 0) {
                        break
                    }
                    TextSpanHelper.setColorSpan(descColor, desTitle, start, keyword.length + start, 33)
                }
            }
        }
        binding2.descText.text = desTitle

        var btnTaskText = ByteStringDecoder.decode(byteArrayOf(), 128)
        // When the switch is off, the button label is combined with extra decoded text.
        if (!AppSwitch.instance.isOn()) {
            btnTaskText = TextSpanHelper.joinDecoded(byteArrayOf(), 61, StringBuilder(), btnTaskText)
        }
        binding2.taskButton.text = btnTaskText

        binding2.taskButton.setOnClickListener(MoneyTaskClickListener(this))

        binding2.closeView.setOnClickListener(MoneyTaskCloseListener(this))
        // The zoom animation is bound to viewLifecycleOwner, so it follows the view's lifecycle,
        // not the dialog object's.
        binding2.taskButton.playZoom(viewLifecycleOwner)
        binding2.cashProgress.mMoney = money
        // The progress view gets the exact money value but a maximum truncated to Int.
        binding2.cashProgress.mMax = maxMoney.toInt()
    }

    /**
     * Cancels the running progress animator and drops the reference, so it does not keep animating
     * while the dialog is stopped.
     */
    override fun onStop() {
        super.onStop()
        val progressLayout = binding2.cashProgress
        val animator = progressLayout.animator
        animator?.cancel()
        progressLayout.animator = null
    }

    // Dialog size less a 74dp margin
    override fun getDialogWidth(): Int {
        // For example, a 1080px screen at density 3 gives 1080 - 222 = 858 pixels.
        return DialogSize.screenWidth() - DensityUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 74)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ZERO = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 207)
            ByteStringDecoder.decode(byteArrayOf(), 56)
            ByteStringDecoder.decode(byteArrayOf(), 176)
        }
    }
}
