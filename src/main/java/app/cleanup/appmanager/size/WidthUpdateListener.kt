/*
 * Sets the search field's width to each animated Int value and requests layout; the ofInt animator
 * in SearchFocusListener supplies those values.
 */
package app.cleanup.appmanager.size

import android.animation.ValueAnimator
import cleanup.appmanager.AppManagerActivity

class WidthUpdateListener(private val activity: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.searchEditText.layoutParams.width = animation.animatedValue as Int
        activity.searchEditText.requestLayout()

    }

}
