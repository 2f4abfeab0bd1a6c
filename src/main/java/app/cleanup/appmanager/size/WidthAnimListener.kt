package app.cleanup.appmanager.size

import text.decode.StringDecoder
import android.animation.ValueAnimator
import cleanup.appmanager.AppManagerActivity

class WidthAnimListener(
    val panel: AppManagerActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val layoutParams = AppManagerActivity.getSearchEditText(this.panel).layoutParams
        val animatedValue = valueAnimator.animatedValue
        if (animatedValue != null) {
            layoutParams.width = (animatedValue as Int)
            AppManagerActivity.getSearchEditText(this.panel).requestLayout()
            return
        }
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), 23))
    }
}
