/*
 * Runs the same staggered coin flight as CoinFlyAnimation, but uses a fixed coin icon and drives a
 * plain ValueAnimator for each coin instead of going through a host. Each coin view keeps its
 * start size and only moves, and it is removed from the root when its animator ends.
 */
package app.ui.anim.coin

import text.decode.StringDecoder as ByteStringDecoder
import app.ui.common.anim.R
import text.decode.StringDecoder
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

/**
 * 金币飞行动画工具类
 */
object CoinFlyAnimator {

    init {
        StringDecoder.decode(byteArrayOf(), 105)
    }
    
    /**
     * 创建金币飞行动画（使用金币图标）
     * 
     * @param rootView 根布局
     * @param startView 起始视图
     * @param endView 目标视图
     * @param coinCount 金币数量（控制飞行的金币图片数量）
     * @param listener 动画监听器（此方法中未使用）
     */
    fun flyCoins(
        rootView: ViewGroup?,
        startView: View?,
        endView: View,
        coinCount: Int,
        listener: CoinFlyAnimation.AnimationListener?
    ) {
        // Zero or negative counts log a warning and return before any view is created.
        if (coinCount <= 0) {
            Log.w(ByteStringDecoder.decode(byteArrayOf(), 198), StringDecoder.decode(byteArrayOf(), 38) + coinCount)
            return
        }
        
        // 根据金币数量创建多个金币飞行动画，每个动画有轻微的延迟差异
        for (i in 0 until coinCount) {
            // Coin i starts after i × 200 ms, so five coins start at 0, 200, 400, 600 and 800 ms.
            val delay = (i * 200L) // 每个金币延迟200ms
            
            if (rootView != null && startView != null) {
                // 验证延迟时间是否合法
                if (delay < 0) {
                    Log.w(StringDecoder.decode(byteArrayOf(), 5), StringDecoder.decode(byteArrayOf(), 104) + delay)
                    continue
                }
                
                // 计算位置
                val rootLocation = IntArray(2)
                val startLocation = IntArray(2)
                val endLocation = IntArray(2)
                
                // Subtracting the root's window position makes both bounds relative to the root
                // that will hold the coin view.
                rootView.getLocationInWindow(rootLocation)
                startView.getLocationInWindow(startLocation)
                endView.getLocationInWindow(endLocation)
                
                val fromBounds = CoinFlyAnimation.Bounds(
                    startLocation[0] - rootLocation[0],
                    startLocation[1] - rootLocation[1],
                    startView.width,
                    startView.height
                )
                
                val toBounds = CoinFlyAnimation.Bounds(
                    endLocation[0] - rootLocation[0],
                    endLocation[1] - rootLocation[1],
                    endView.width,
                    endView.height
                )
                
                // 使用金币图标创建飞行视图
                val imageView = ImageView(rootView.context).apply {
                    // Every coin uses the same icon, whatever the start view shows.
                    setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
                    x = fromBounds.left.toFloat()
                    y = fromBounds.top.toFloat()
                }
                
                // 添加到根布局，使用起始尺寸
                val layoutParams = ViewGroup.LayoutParams(
                    fromBounds.width,  // 使用开始时的实际宽度
                    fromBounds.height  // 使用开始时的实际高度
                )
                // Width and height stay at the start view's size for the whole flight, since the
                // update listener never changes layout params.
                rootView.addView(imageView, layoutParams)
                
                // 创建动画器
                val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    // Each coin flies for 800 ms and, with repeatCount 0, plays once.
                    duration = 800
                    repeatCount = 0
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animation ->
                        val progress = animation.animatedValue as Float
                        // 只更新位置信息，不改变尺寸
                        imageView.x = fromBounds.left + (toBounds.left - fromBounds.left) * progress
                        // For example, going from top 200 to top 40 at progress 0.25 gives 200 +
                        // (40 − 200) × 0.25 = 160.
                        imageView.y = fromBounds.top + (toBounds.top - fromBounds.top) * progress
                    }
                    addListener(object : android.animation.Animator.AnimatorListener {
                        override fun onAnimationStart(animation: android.animation.Animator) {}
                        override fun onAnimationRepeat(animation: android.animation.Animator) {}
                        override fun onAnimationCancel(animation: android.animation.Animator) {}
                        // ValueAnimator also calls onAnimationEnd after a cancel, so a cancelled
                        // coin is removed too.
                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            // 动画结束后移除视图
                            rootView.removeView(imageView)
                        }
                    })
                }
                // The delay must be set before start so that later coins wait their turn.
                animator.startDelay = delay
                animator.start()
            } else {
                // Logged for each coin when the root or start view is null, and that coin is
                // skipped.
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 208),
                    ByteStringDecoder.decode(byteArrayOf(), 166) + rootView +
                        StringDecoder.decode(byteArrayOf(), 38) + startView +
                        StringDecoder.decode(byteArrayOf(), 189) + endView
                )
            }
        }
    }
}
