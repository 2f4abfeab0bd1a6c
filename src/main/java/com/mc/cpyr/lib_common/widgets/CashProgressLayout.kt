/*
 * A data-bound progress layout for a cash amount. Setting mMoney publishes its whole part and
 * animates from 0 up to it. Setting mMax publishes a label built from the amount still needed,
 * plus a max progress value. The inflated binding gets this view in init, and mMode comes from the
 * layout's mode attribute. mMax's label uses the current mMoney, so set mMoney first if the label
 * should reflect it.
 */
package com.mc.cpyr.lib_common.widgets

import text.decode.StringDecoder
import androidx.databinding.DataBindingUtil

import core.common.base.module.R
import app.award.listener.impl.RewardManager
import app.common.module.ui.databinding.LibcommonLayoutCashProgressBinding as CashProgressViews
import app.belrerix.ui.ProgressAnimationListener

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.ObservableField

class CashProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs, 0) {

    var mProgress = ObservableField(0)
    var sMAX = ObservableField<String>()

    var mMaxProgress = ObservableField(0)

    var mMoney: Float = 0f
        set(value) {
            field = value
            // Truncates toward zero, so 2.7 publishes 2.
            mProgress.set(value.toInt())
            // Ending a running animator jumps it to its final value, so a quick second set never
            // leaves two animators updating the view.
            progressAnimator?.end()
            val num = mMoney.toInt()
            // Amounts below 1, such as 0.9 truncating to 0, start no animation.
            if (num > 0) {
                val ofInt = ValueAnimator.ofInt(0, num)
                progressAnimator = ofInt
                ofInt.duration = 1000
                ofInt.interpolator = DecelerateInterpolator()
                ofInt.repeatCount = 0
                ofInt.addUpdateListener(ProgressAnimationListener(this))
                ofInt.start()
            }
        }
    var mMax: Int = 100
        set(value) {
            // label built around the amount still needed to reach the given max
            val s = RewardManager.ensureSession().formatAmount(value - mMoney)
            val builder = StringBuilder()
            StringDecoder.ooOoo0o0(byteArrayOf(), 161, builder, s)
            sMAX.set(builder.append(StringDecoder.decode(byteArrayOf(), 39)).toString())

            val max = value
            // A max of 100 gives 70; a max under 30 gives a negative value.
            mMaxProgress.set(max - 30)
        }
    var mMode = ObservableField(0)

    var progressAnimator: ValueAnimator? = null

    /** The progress animation, by the name the money-task dialog stops it under. */
    var animator: ValueAnimator?
        get() = progressAnimator
        set(value) {
            progressAnimator = value
        }
    var binding: CashProgressViews

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.libcommon_layout_cash_progress,
            this,
            true
        )
        // Hands this view to the binding.
        binding.bindView(this)

        var typedArray: TypedArray? = null
        try {
            // The mode stays 0 when the attribute is absent or reading fails; recycling in finally
            // releases the array either way.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout)
            mMode.set(typedArray.getInt(R.styleable.CashProgressLayout_mode, 0))

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }
}
