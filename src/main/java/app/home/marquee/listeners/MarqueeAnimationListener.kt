/*
 * Listener on a marquee view's incoming animation. It uses the view's animating flag to guard
 * against overlapping runs, and at the end of each animation it advances the shared position and
 * attaches the text view for the next message.
 */
package app.home.marquee.listeners

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * 跑马灯动画监听器
 * 显式命名类，监听入场动画并维护索引与视图，支持取消
 */
class MarqueeAnimationListener(
    private val marqueeView: MarqueeView
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // A start while another run is still marked as animating cancels this animation. The flag
        // is set to true in either case.
        if (marqueeView.animating) {
            animation.cancel()
        }
        marqueeView.animating = true
    }

    override fun onAnimationEnd(animation: Animation) {
        marqueeView.position++
        if (marqueeView.position >= marqueeView.messages.size) {
            marqueeView.position = 0
        }
        val nextView = marqueeView.obtainTextView(marqueeView.messages[marqueeView.position])
        // The view is added only when it has no parent, so the same view is never added twice.
        if (nextView.parent == null) {
            marqueeView.addView(nextView)
        }
        marqueeView.animating = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
