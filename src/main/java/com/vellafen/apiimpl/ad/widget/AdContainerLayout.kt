/*
 * Lays out an ad root container that, in scaling mode, measures its first child at the original
 * content size and scales it so it fills the available width. onMeasure computes contentScale and
 * the container height, and onLayout reuses that stored contentScale. This depends on measure
 * running before layout, which Android's view pass does. In scaling mode only the first child is
 * measured and laid out.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.widget.FrameLayout
import text.decode.StringDecoder as ByteStringDecoder

/**
 * 广告根容器
 *
 * positionType 为 4 且内容尺寸有效时，按可用宽度缩放子 View；其余情况按 FrameLayout 正常布局。
 */
class AdContainerLayout(
    context: Context,
) : FrameLayout(context, null, 0) {

    /**
     * Set in onMeasure and applied in onLayout. It stays at 1 until a scaling measure pass runs.
     */
    var contentScale = 1f

    /** 布局模式，为 4 时启用缩放 */
    var positionType = 0

    /** 原始内容宽度（px） */
    var contentWidth = 0

    /** 原始内容高度（px） */
    var contentHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!shouldScaleContent()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val child = getChildAt(0) ?: return
        val viewWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val availableWidth = viewWidth - paddingStart - paddingEnd
        // Example: a width of 1080px with no padding and contentWidth 720 gives a scale of 1.5. A
        // contentHeight of 400 then measures 600px tall.
        contentScale = availableWidth.toFloat() / contentWidth.toFloat()
        val scaledHeight = (contentHeight * contentScale).toInt()

        // 容器高度 = paddingTop + 缩放后内容高度 + paddingBottom，由内容撑开
        setMeasuredDimension(viewWidth, paddingTop + scaledHeight + paddingBottom)
        // 子 View 按原始内容尺寸测量，再由 onLayout 缩放
        child.measure(
            MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY),
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (!shouldScaleContent()) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }

        val child = getChildAt(0) ?: return
        val viewWidth = right - left
        val viewHeight = bottom - top
        val availableWidth = viewWidth - paddingStart - paddingEnd
        val availableHeight = viewHeight - paddingTop - paddingBottom

        // The child keeps its full content size and is centred on the padded area. Because
        // scaleX/scaleY pivot on the view centre by default, the scaled child then fills that
        // area. Example: content 720 wide and available 1080 gives widthExtra -180.
        val widthExtra = (contentWidth - availableWidth) / 2
        val heightExtra = (contentHeight - availableHeight) / 2

        val childLeft = paddingStart - widthExtra
        val childRight = viewWidth + widthExtra - paddingEnd
        val childTop = paddingTop - heightExtra
        val childBottom = viewHeight + heightExtra - paddingBottom

        child.scaleX = contentScale
        child.scaleY = contentScale
        child.layout(childLeft, childTop, childRight, childBottom)
    }

    fun shouldScaleContent(): Boolean {
        return positionType == 4 && contentWidth > 0 && contentHeight > 0
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 82)
        }
    }
}
