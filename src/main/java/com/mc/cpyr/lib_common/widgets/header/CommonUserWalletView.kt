/*
 * Draws a rounded, coloured pill that holds a gold amount and animates that amount when it
 * changes. Construction inflates the data-bound layout, reads a colour string attribute, and
 * paints the container with a GradientDrawable whose corner radius is scaled by the application's
 * screen density. The application comes from ContextHolder, or is found by reflection and then
 * stored there for later views. setUserGold starts from the number the amount text currently shows
 * and hands each animation frame to an update listener that receives this view.
 */
package com.mc.cpyr.lib_common.widgets.header

import androidx.databinding.DataBindingUtil
import app.ui.shape.builder.ContextHolder
import app.ui.shape.builder.DrawableSpec
import app.lib.common.core.R
import app.common.module.ui.databinding.LibcommonViewUserWalletBinding as UserWalletBinding
import text.decode.StringDecoder as ByteStringDecoder
import app.cache.support.AppProxy
import app.home.header.listeners.WalletAmountUpdateListener
import kotlin.text.toFloatOrNull
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class CommonUserWalletView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : ConstraintLayout(context, attributeSet, style) {

    private val walletBinding: UserWalletBinding
    val binding get() = walletBinding
    private var walletColor: String

    init {
        walletBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.libcommon_view_user_wallet, this, true
        )
        // The view is hidden once AppProxy reports that it is initialized, and visible otherwise.
        visibility = if (AppProxy.isInitialized()) GONE else VISIBLE

        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CommonUserWalletView)
        walletColor =
            attributes.getString(R.styleable.CommonUserWalletView_common_wallet_color)
                ?: ByteStringDecoder.decode(byteArrayOf(), 178)

        val container = walletBinding.container
        val spec = DrawableSpec()
        spec.shape = GradientDrawable.RECTANGLE
        // Surrounding spaces are trimmed before parsing. An empty string, or one that
        // Color.parseColor rejects, yields 0, which is a fully transparent fill. A value such as
        // "#FF0000" gives opaque red.
        spec.solidColor = walletColor.let {
            if (it.isNotEmpty()) {
                try {
                    Color.parseColor(it.trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            } else {0}
        }

        // Resolve the application through reflection when none has been registered yet
        var application = ContextHolder.application
        // Two reflective lookups are tried in order: ActivityThread.currentApplication, then
        // AppGlobals.getInitialApplication. If both fail, construction throws an
        // IllegalStateException.
        if (application == null) {
            Log.w("DrawableBuilder", "reflectContext called")
            application = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                        .invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                }
            }
            // Caching the result here lets later instances skip the reflection.
            ContextHolder.application = application
        }
        // This converts sixteen density-independent units to pixels; for example, a density of 2.0
        // gives a 32-pixel radius.
        spec.cornerRadius = 16f * application.resources.displayMetrics.density

        val drawable = GradientDrawable()
        drawable.setColor(spec.solidColor)
        // A radius of zero would only come from a zero density, and in that case the drawable
        // keeps its default square corners.
        if (spec.cornerRadius != 0f) {
            drawable.cornerRadius = spec.cornerRadius
        }
        drawable.shape = spec.shape
        container.background = drawable

        attributes.recycle()
    }

    fun setUserGold(gold: Float) {
        // Empty or unparsable text, such as before the first update, makes the animation start at
        // 0.
        val amount = walletBinding.amountText.text.toString().toFloatOrNull()

        // For example, text "12.5" with gold 20 animates from 12.5 up to 20 over 1000 ms.
        val valueAnimator = ValueAnimator.ofFloat(amount ?: 0f, gold)
        valueAnimator.duration = 1000
        valueAnimator.addUpdateListener(WalletAmountUpdateListener(this))
        valueAnimator.start()
    }
}
