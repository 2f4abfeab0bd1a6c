/*
 * Forwards each animation state change for one overlay animation to its progress listener and
 * image view. Value states move and resize the view by progress. Start states hand over the
 * animator. End states detach the view from its container before the listener hears of the end.
 */
package app.ui.anim.coin

import app.animation.AnimationState
import app.image.log.Logger as LogUtil
import androidx.lifecycle.Observer
import text.decode.StringDecoder

/**
 * 动画观察者
 */
class AnimationObserver<T>(val animation: OverlayStartLambda) : Observer<T> {
    override fun onChanged(value: T) {
        // Any value that is not an AnimationState throws ClassCastException here.
        val animationState = value as AnimationState
        
        when {
            animationState.isValue -> {
                val progressText = animationState.value
                if (progressText != null) {
                    try {
                        animation.progressListener?.update(progressText.toFloat())
                        CoinFlyAnimation.applyInterpolatedBounds(
                            animation.imageView, 
                            animation.startPoint, 
                            animation.endPoint, 
                            progressText.toFloat()
                        )
                    } catch (e: Exception) {
                        // A failure in the conversion or in either call is logged, and that frame
                        // leaves the view where it was.
                        LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 8))
                            .log(StringDecoder.decode(byteArrayOf(), 114) + e.message)
                    }
                }
            }
            animationState.isStarted -> {
                animation.progressListener?.onAnimationStart(animationState.animator!!)
            }
            animationState.isEnded -> {
                // 动画结束后移除视图
                animation.container.removeView(animation.imageView)
                animation.progressListener?.onAnimationEnd(animationState.animator!!)
            }
        }
    }
}
