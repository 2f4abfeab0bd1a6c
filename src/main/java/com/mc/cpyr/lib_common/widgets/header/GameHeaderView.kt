/*
 * Inflates a data-bound header layout into this ConstraintLayout and exposes setters that push
 * icons, backgrounds, text, text color and click listeners straight into the bound child views.
 * The binding is created in the initializer, so any setter can be called right after construction.
 */
package com.mc.cpyr.lib_common.widgets.header

import com.mc.cpyr.lib_common.R
import app.common.module.ui.databinding.LibcommonFragmentHeaderBinding as AppSettings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

class GameHeaderView(context: Context) : ConstraintLayout(context, null, 0) {

    lateinit var binding: AppSettings

    init {
        // Passing this with attachToParent true adds the inflated layout as a child of this view,
        // so the header itself is the container callers place in a parent.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.libcommon_fragment_header,
            this,
            true
        )
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    fun setImageBackground(@DrawableRes background: Int) {
        binding.background.setBackgroundResource(background)
    }

    fun setImageBackgroundColor(@ColorRes background: Int) {
        // The argument is a color resource id, so it is resolved to a color value through the
        // background view's resources before being applied.
        binding.background.setBackgroundColor(binding.background.context.resources.getColor(background))
    }

    /**
     * One color is applied to the amount, money and subtitle texts only; the go button keeps its
     * own text color.
     */
    fun setTxColor(@ColorInt color: Int) {
        binding.amount.setTextColor(color)
        binding.money.setTextColor(color)
        binding.subtitle.setTextColor(color)
    }

    fun setWithdrawClickListener(listener: View.OnClickListener?) {
        binding.withdraw.setOnClickListener(listener)
    }

    fun setMoney(money: String) {
        binding.money.text = money
    }

    /**
     * Returns this view itself, typed as a ViewGroup, for callers that need to attach the header
     * somewhere.
     */
    fun getView(): ViewGroup {
        return this
    }

    fun setGo2CornucopiaBackground(@DrawableRes background: Int) {
        binding.goButton.setBackgroundResource(background)
    }

    fun setGo2CornucopiaText(text: String) {
        binding.goButton.text = text
    }

    fun setGo2CornucopiaClickListener(listener: View.OnClickListener?) {
        binding.goButton.setOnClickListener(listener)
    }
}
