package app.cleanup.appmanager.size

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
        throw NullPointerException(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 23))
    }
}
