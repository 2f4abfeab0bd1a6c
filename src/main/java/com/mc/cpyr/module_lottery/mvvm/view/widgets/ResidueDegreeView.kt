/*
 * Wraps an inflated switch and count label, set up from two styleable attributes (count defaults
 * to 50, auto flag to true) and then updated through the public setters, which keep the fields and
 * the child views in step.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import text.decode.StringDecoder
import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.mc.cpyr.module_lottery.R

class ResidueDegreeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private lateinit var switchView: SwitchCompat

    private lateinit var textView: AppCompatTextView

    private var autoNum = 50

    private var autoLottery = true

    init {
        val root = inflate(context, R.layout.lottery_view_residue_degree, this)
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ResidueDegreeView)
        autoNum = a.getInt(R.styleable.ResidueDegreeView_exchange_lottery_num, 50)
        autoLottery = a.getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
        a.recycle()
        switchView = root.findViewById(R.id.residue_degree_sv)
        textView = root.findViewById(R.id.residue_degree_tv)
        // Runs only after both findViewById calls, because the setters touch the lateinit views
        // and would throw if they were not yet assigned.
        setAutoNum(autoNum)
        setAutoLottery(autoLottery)
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switchView.setOnCheckedChangeListener(listener)
    }

    fun setAutoLottery(isAuto: Boolean) {
        autoLottery = isAuto
        // Changing isChecked calls any listener attached through setSwitchListener; the call made
        // from init triggers no callback because no listener exists yet.
        switchView.isChecked = isAuto
    }

    fun setAutoNum(num: Int) {
        autoNum = num
        // A negative count is stored but leaves the label showing its previous text.
        if (autoNum >= 0) {
            textView.text = StringDecoder.decode(byteArrayOf(), 85) + num
        }
    }

}
