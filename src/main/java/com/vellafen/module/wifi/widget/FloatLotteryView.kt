/*
 * A floating view that inflates its layout when attached to a window. If the context resolves to a
 * FragmentActivity, it spins its image with an animator tied to that activity's lifecycle. It
 * unbinds when detached.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vellafen.baselib.util.asFragmentActivity
import com.vellafen.baselib.view.anim.SpinAnimator
import com.vellafen.module.wifi.WifiViewFloatLotteryBinding

class FloatLotteryView(context: Context) : FrameLayout(context, null, 0) {

    private lateinit var binding: WifiViewFloatLotteryBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = WifiViewFloatLotteryBinding.inflate(LayoutInflater.from(context), this, true)
        // When no FragmentActivity is found, the layout still shows but nothing spins.
        context.asFragmentActivity()?.also { activity ->
            SpinAnimator(activity.lifecycle, binding.imageView, -90f, 360f, -90f).start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
