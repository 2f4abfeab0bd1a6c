package app.anim.progress

import android.animation.ValueAnimator
import android.widget.TextView

/** Runs the trailing dots of a text (none to three) in a loop, each round lasting [duration]. */
class ProgressAnimator {
    var duration: Long = 1000L
    var animator: ValueAnimator? = null

    fun start(view: TextView) {
        animator?.cancel()
        val text = view.text.toString()
        animator = ValueAnimator.ofInt(0, 4).apply {
            duration = this@ProgressAnimator.duration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { view.text = text + ".".repeat((it.animatedValue as Int) % 4) }
            start()
        }
    }
}
