package app.cleanup.appmanager.size

import android.animation.ValueAnimator
import cleanup.appmanager.AppManagerActivity

class WidthUpdateListener(private val activity: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.getSearchEditText().layoutParams.width = animation.animatedValue as Int
        activity.getSearchEditText().requestLayout()

    }

}
