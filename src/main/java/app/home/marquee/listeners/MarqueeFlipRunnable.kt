/*
 * Resets a marquee view to show its first message. When there is more than one message, it loads
 * the in and out animations, optionally overriding their duration, and starts flipping. It then
 * attaches MarqueeAnimationListener to the in animation so that position advances after each flip.
 * A null or empty message list throws a RuntimeException.
 */
package app.home.marquee.listeners

import text.decode.StringDecoder
import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * 跑马灯开始翻页任务
 * 显式命名类，执行加载入场/出场动画并启动翻页
 */
class MarqueeFlipRunnable(
    private val marqueeView: MarqueeView,
    private val inAnimRes: Int,
    private val outAnimRes: Int
) : Runnable {

    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()

        val messages = marqueeView.messages
        if (messages == null || messages.isEmpty()) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 235))
        }

        // position is reset to 0 so that the listener's increment continues from the first
        // message.
        marqueeView.position = 0
        val textView = marqueeView.obtainTextView(messages[0])
        marqueeView.addView(textView)
        if (messages.size > 1) {
            val fadeIn = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes)
            // The duration from the animation resource is kept unless the view supplies its own
            // animDuration.
            if (marqueeView.hasAnimDuration) {
                fadeIn.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = fadeIn

            val fadeOut = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes)
            if (marqueeView.hasAnimDuration) {
                fadeOut.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = fadeOut

            marqueeView.startFlipping()
        }

        // This checks inAnimation rather than the message count. An in animation left over from an
        // earlier run therefore still gets a listener even when there is a single message.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
