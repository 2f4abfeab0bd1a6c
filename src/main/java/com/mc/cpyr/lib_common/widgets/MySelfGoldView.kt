/*
 * Shows a title and a gold amount, both given the colour from the tv_color attribute, and animates
 * the amount when gold is added. setGoldNum looks for a lifecycle owner on this view's tag, then
 * on each parent in turn. If it finds one, it starts an AdPresenter with GoldBindingFunction that
 * moves the text from the session balance to that balance plus the added amount. It then adds the
 * amount to the session balance in every case.
 */
package com.mc.cpyr.lib_common.widgets

import androidx.lifecycle.LifecycleOwner

import core.common.base.module.R
import app.award.listener.impl.RewardManager
import app.animation.AdPresenter
import app.belrerix.ui.GoldBindingFunction
import app.image.log.Logger as LogUtil

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class MySelfGoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {
    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    var color: Int = 0

    init {
        val itemView = View.inflate(context, R.layout.libcommon_view_myself_gold, this)

        myselfTitle = itemView.findViewById(R.id.myself_tv)
        myselfGold = itemView.findViewById(R.id.myself_gold_tv)

        val typed = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        // When tv_color is absent the colour is 0, and both text views are passed that 0.
        color = typed.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        typed.recycle()
        o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO.oOO0o00O.ooooOOo(myselfTitle, color)
        o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO.oOO0o00O.ooooOOo(myselfGold, color)
    }

    private fun getLog(): LogUtil.AdLogger {
        return LogUtil.getLogger(MySelfGoldView::class.java.simpleName)
    }

    fun setGoldNum(plus: Float) {
        // looks up the nearest lifecycle owner in the view tree
        var lifecycleOwner = getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
        if (null == lifecycleOwner) {
            var parentWeak: ViewParent? = parent
            // Stops at the first owner found, or when a parent is not a View, as at the top of the
            // hierarchy.
            while (lifecycleOwner == null && parentWeak is View) {
                val parent = parentWeak
                lifecycleOwner = parent.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
                parentWeak = parent.parent
            }
        }
        if (null != lifecycleOwner) {
            val adPresenter = AdPresenter(lifecycleOwner, GoldBindingFunction(lifecycleOwner, this, plus))
            // Read before updateBalance below, so a balance of 100 with plus 5 runs from 100 to
            // 105.
            val balance = RewardManager.ensureSession().getBalance()
            adPresenter.start(myselfGold,1_000,balance, balance+plus)
        }
        // Also runs when no lifecycle owner is found, so the balance changes without any
        // animation.
        RewardManager.ensureSession().updateBalance(plus)
    }
}
