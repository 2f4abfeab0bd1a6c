/*
 * Builds a header bar by inflating a data-bound toolbar layout into this ConstraintLayout and
 * styling it from XML attributes. An integer theme attribute decides which of the back button and
 * the wallet view are shown, and a drawable attribute sets the container background. Clicks on
 * both views go to listener objects that receive this toolbar, and a balance passed in is
 * forwarded to the wallet view to animate.
 */
package com.mc.cpyr.lib_common.widgets.header

import androidx.databinding.DataBindingUtil
import app.lib.common.core.R
import app.common.module.ui.databinding.LibcommonViewToolbarBinding as ToolbarBinding
import app.home.header.listeners.ToolbarBackClickListener
import app.home.header.listeners.ToolbarMenuClickListener
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, style: Int = 0
) : ConstraintLayout(context, attributeSet, style) {
    private lateinit var headerBinding: ToolbarBinding
    private var backgroundDrawable: Drawable
    private var toolbarTheme = 0

    var toolbarListener: ToolbarListener? = null

    init {
        // Inflation has to run before the attribute block, because every later step reaches its
        // views through headerBinding. Passing true attaches the inflated layout with this view as
        // its parent.
        headerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context), R.layout.libcommon_view_toolbar, this, true
        )

        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CommonHeaderToolbar)
        backgroundDrawable =
            attributes.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(-1)
        toolbarTheme = attributes.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)

        // Theme 0 shows only the back button, theme 2 shows only the wallet, and any other value
        // shows both.
        headerBinding.walletView.visibility = if (toolbarTheme != 0) View.VISIBLE else View.GONE
        headerBinding.backButton.visibility =
            if (toolbarTheme != 2) View.VISIBLE else View.GONE

        headerBinding.container.background = backgroundDrawable

        // Recycling comes after the last attribute read, since a TypedArray must not be read once
        // it has been recycled.
        attributes.recycle()

        headerBinding.backButton.setOnClickListener(ToolbarBackClickListener(this))
        headerBinding.walletView.setOnClickListener(ToolbarMenuClickListener(this))
    }

    fun setWalletBalance(balance: Float) {
        headerBinding.walletView.setUserGold(balance)
    }

    /**
     * Returns the same instance as walletView.
     */
    fun getGoldView(): View = walletView

    val walletView: CommonUserWalletView
        get() = headerBinding.walletView


    interface ToolbarListener {
        fun onBackClick()
        fun onWalletClick()
    }
}
