/*
 * Pixel helpers for dialogs and tab layouts. They convert between dp and px, expose layout
 * constants and cached screen sizes, and can widen a view's touch area. Rounding adds 0.5 and then
 * truncates, so it only rounds correctly for non-negative values. The screenWidth and screenHeight
 * fields start from system metrics and stay cached until initScreen overwrites them; the
 * screenWidth() function rereads them on every call.
 */
package ui.tab.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import text.decode.StringDecoder as BuilderDecoder

object DensityUtils {

    /**
     * Multiplies by the scaledDensity of the metrics returned for the application resources, so
     * font scale changes the result, unlike dp2px. For example, 16dp at 2.75 gives 44.5, which
     * truncates to 44.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = BuilderDecoder.getDisplayMetrics(
            byteArrayOf(),
            184,
            context.applicationContext.resources
        ).scaledDensity
        return (dp * scale + 0.5f).toInt()
    }

    /** 弹窗宽度：铺满 */
    const val FULL_WIDTH: Int = ViewGroup.LayoutParams.MATCH_PARENT

    /** 弹窗高度：随内容 */
    const val DEFAULT_HEIGHT: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** 屏幕宽高（px），[initScreen] 时按传入的 Context 刷新 */
    @JvmField
    var screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Set once, from system resources, when the object is first used.
     */
    @JvmField
    var screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Call this with a Context whose metrics should replace the cached sizes, for example after a
     * configuration change.
     */
    @JvmStatic
    fun initScreen(context: Context) {
        val metrics = context.resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }

    /** 当前屏幕宽度（px） */
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Returns MATCH_PARENT (-1), a layout flag and not a pixel width.
     */
    @JvmStatic
    fun dialogWidth(): Int = FULL_WIDTH

    /**
     * Returns WRAP_CONTENT (-2), also a layout flag.
     */
    @JvmStatic
    fun defaultHeight(): Int = DEFAULT_HEIGHT

    /** 弹窗/页面切换动画：无 */
    @JvmStatic
    fun animation(): Int = 0

    /** 内嵌广告容器左右留白（px） */
    @JvmStatic
    fun horizontalPadding(): Int = dp2px(16f)

    /**
     * Uses system density, not the density of any particular Context.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * 44px at density 2.75 gives 16 + 0.5, which truncates to 16.
     */
    @JvmStatic
    fun px2dp(px: Float): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    // 按成员导入后可写 context.dp2px(8)
    @JvmName("contextDp2px")
    fun Context.dp2px(dp: Int): Int = dp2px(this, dp.toFloat())

    /** 把 [view] 的点击区域向四周各扩大 [extra] px（由父布局的 TouchDelegate 处理） */
    @JvmStatic
    fun expandTouchArea(view: View, extra: Int) {
        // Returns silently when the parent is not a View.
        val parent = view.parent as? View ?: return
        // Posted so the hit rect is read after layout. The negative inset grows the rect on every
        // side by extra.
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.inset(-extra, -extra)
            // A parent holds only one TouchDelegate, so calling this for a sibling replaces the
            // earlier one.
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
