/*
 * Builds a staggered flight of image views from a start view to an end view inside a root layout.
 * For each coin it measures both views relative to the root and adds an image view that copies the
 * start view's picture at the start size. It then hands that view to a host-bound animator, whose
 * progress is turned into position and size by applyInterpolatedBounds. Only the first coin
 * reports to the caller's listener.
 */
package app.ui.anim.coin

import app.ext.platform.context.host.lookup.LifecycleBinder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import app.animation.ValueAnimatorDriver
import text.decode.StringDecoder
import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

/**
 * 金币飞行动画（核心动画类）
 */
object CoinFlyAnimation {

    init {
        StringDecoder.decode(byteArrayOf(), 51)
    }
    
    /**
     * 可获取Drawable的接口（用于View类型）
     */
    interface DrawableProvider {
        /**
         * Checked before the ImageView case, so a view implementing this supplies the copied
         * drawable even if it is also an ImageView.
         */
        fun getDrawable(): Drawable?
    }
    
    /**
     * 动画监听器
     */
    interface AnimationListener {
        fun onAnimationStart(animator: Animator)
        /**
         * AnimationObserver passes each progress value here before moving the view.
         */
        fun update(progress: Float)
        fun onAnimationEnd(animator: Animator)
    }
    
    /**
     * 位置和尺寸数据类
     */
    data class Bounds(
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 173)).append(left)
                .append(StringDecoder.decode(byteArrayOf(), 136)).append(top)
                .append(StringDecoder.decode(byteArrayOf(), 28)).append(width)
                .append(StringDecoder.decode(byteArrayOf(), 123)).append(height)
            return BuilderDecoder.decode(byteArrayOf(), 217, builder)
        }
    }
    
    
    /**
     * 开始金币飞行动画
     * 
     * @param rootView 根布局
     * @param startView 起始视图
     * @param endView 目标视图
     * @param coinCount 金币数量（控制飞行的金币图片数量）
     * @param listener 动画监听器（仅第一个金币使用）
     */
    fun start(rootView: ViewGroup?, startView: View?, endView: View, coinCount: Int, listener: AnimationListener) =
        startFlyAnimation(rootView, startView, endView, coinCount, listener)

    fun startFlyAnimation(
        rootView: ViewGroup?,
        startView: View?,
        endView: View,
        coinCount: Int,
        listener: AnimationListener
    ) {
        // Zero or negative counts only log a warning and start nothing.
        if (coinCount <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 88), StringDecoder.decode(byteArrayOf(), 64) + coinCount)
            return
        }
        
        // 根据金币数量创建多个金币飞行动画，每个动画有轻微的延迟差异
        for (i in 0 until coinCount) {
            // Later coins get a null listener, so callbacks reflect only the first coin's flight.
            val animListener = if (i == 0) listener else null
            // Coin i waits i × 200 ms, so three coins get delays of 0, 200 and 400 ms.
            val delay = (i * 200L) // 每个金币延迟200ms
            
            // The null check runs per coin, so missing views log one warning for every coin.
            if (rootView != null && startView != null) {
                // 验证延迟时间是否合法
                if (delay < 0) {
                    Log.w(ByteStringDecoder.decode(byteArrayOf(), 98), StringDecoder.decode(byteArrayOf(), 96) + delay)
                    continue
                }
                
                // 计算位置
                val rootLocation = IntArray(2)
                val startLocation = IntArray(2)
                val endLocation = IntArray(2)
                
                // Window coordinates minus the root's give root-relative offsets: a root at (0,
                // 100) and a start view at (40, 300) give left 40 and top 200.
                rootView.getLocationInWindow(rootLocation)
                startView.getLocationInWindow(startLocation)
                endView.getLocationInWindow(endLocation)
                
                val fromBounds = Bounds(
                    startLocation[0] - rootLocation[0],
                    startLocation[1] - rootLocation[1],
                    startView.width,
                    startView.height
                )
                
                val toBounds = Bounds(
                    endLocation[0] - rootLocation[0],
                    endLocation[1] - rootLocation[1],
                    endView.width,
                    endView.height
                )
                
                val imageView = ImageView(rootView.context).apply {
                    // 复制起始视图的图片或背景
                    when (startView) {
                        is DrawableProvider -> {
                            val drawable = startView.getDrawable()
                            setImageDrawable(drawable)
                        }
                        is ImageView -> {
                            setImageDrawable(startView.drawable)
                        }
                        else -> {
                            background = startView.background
                        }
                    }
                    x = fromBounds.left.toFloat()
                    y = fromBounds.top.toFloat()
                }
                
                // 添加到根布局，使用起始尺寸
                val layoutParams = ViewGroup.LayoutParams(
                    fromBounds.width,  // 使用开始时的实际宽度
                    fromBounds.height  // 使用开始时的实际高度
                )
                // Adding with the start size gives the view layout params for
                // applyInterpolatedBounds to change later.
                rootView.addView(imageView, layoutParams)
                
                // 通过起始视图所在的宿主驱动动画
                val context = startView.context
                val host = LifecycleBinder.findHost(context)
                // Without a host, no animator is started for this coin.
                if (host != null) {
                    val overlayAnimator = OverlayStartLambda(
                        host,
                        animListener,
                        imageView,
                        fromBounds,
                        toBounds,
                        rootView,
                        delay
                    )
                    // Passes the coin's delay, 800L, an accelerate-decelerate curve and the value
                    // range 0f to 1f.
                    ValueAnimatorDriver(host, overlayAnimator)
                        .startWithDelay(delay, 800L, AccelerateDecelerateInterpolator(), 0f, 1f)
                }
            } else {
                // Logged when the root or start view is null, and no view is added for that coin.
                Log.w(
                    ByteStringDecoder.decode(byteArrayOf(), 246),
                    ByteStringDecoder.decode(byteArrayOf(), 222) + rootView +
                        StringDecoder.decode(byteArrayOf(), 64) + startView +
                        StringDecoder.decode(byteArrayOf(), 123) + endView
                )
            }
        }
    }
    
    
    /**
     * 按进度在起止位置和尺寸之间插值
     */
    fun applyInterpolatedBounds(imageView: View, fromBounds: Bounds, toBounds: Bounds, progress: Float) {
        // Each field is interpolated linearly: left 40 to 300 at progress 0.5 gives 40 + 260 × 0.5
        // = 170, and width 40 to 20 gives 30.
        val currentX = fromBounds.left + (toBounds.left - fromBounds.left) * progress
        val currentY = fromBounds.top + (toBounds.top - fromBounds.top) * progress
        val currentWidth = fromBounds.width + (toBounds.width - fromBounds.width) * progress
        val currentHeight = fromBounds.height + (toBounds.height - fromBounds.height) * progress
        
        imageView.x = currentX
        imageView.y = currentY
        // Changes the existing params in place, so the view must already have layout params, as
        // addView in startFlyAnimation gives it.
        imageView.layoutParams.apply {
            // toInt truncates, so each frame's size is rounded toward zero.
            width = currentWidth.toInt()
            height = currentHeight.toInt()
        }
        // Setting the same object back makes the view request a new layout, so the changed size
        // takes effect.
        imageView.layoutParams = imageView.layoutParams
    }
}
