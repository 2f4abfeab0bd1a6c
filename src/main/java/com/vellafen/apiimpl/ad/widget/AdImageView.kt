/*
 * Defers image loading until layout, then requests the image through TransitionDelegate at a size
 * taken from the view's laid-out bounds. The imageUrl setter and the atomic loadTriggered flag
 * work together, so each new address triggers one load on the next layout pass. Repeated layouts
 * with the same address do nothing.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.res.Resources
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.image.transition.TransitionDelegate
import text.decode.StringDecoder as ByteStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告图片 ImageView
 *
 * 在布局完成后按控件实际尺寸加载图片。
 */
class AdImageView(
    context: Context,
) : AppCompatImageView(context, null, 0) {

    /** 保证每个 imageUrl 只触发一次图片加载 */
    val loadTriggered = AtomicBoolean(false)

    /** 地址变化时重置 loadTriggered 并重新布局 */
    var imageUrl: String = ""
        set(value) {
            // Assigning the same address is ignored, so it neither resets the flag nor forces
            // another layout.
            if (value != field) {
                field = value
                loadTriggered.set(false)
                requestLayout()
            }
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top
        if (imageUrl.isEmpty()) return
        // compareAndSet claims the single load for this address. Later layouts return here until
        // imageUrl changes.
        if (!loadTriggered.compareAndSet(false, true)) return

        if (w <= 0 && h <= 0) {
            // 尚无布局尺寸时，使用 360x640dp 的保守尺寸加载，避免以 0px 请求图片。
            val fallbackWidth = (360f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            val fallbackHeight = (640f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            TransitionDelegate.instance().load(this, imageUrl, 0, fallbackWidth, fallbackHeight)
        } else {
            // This branch is also reached when only one side is zero, and it then uses the other
            // side. It requests a square at the larger side, e.g. 300x200 loads at 300x300.
            val size = kotlin.math.max(w, h)
            TransitionDelegate.instance().load(this, imageUrl, 0, size, size)
        }
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 177)
        }
    }
}
