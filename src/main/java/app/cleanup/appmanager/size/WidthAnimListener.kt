/*
 * Drives the search field's width from a running ValueAnimator, resizing the field on each frame
 * to the animated value.
 */
package app.cleanup.appmanager.size

import text.decode.StringDecoder
import android.animation.ValueAnimator
import cleanup.appmanager.AppManagerActivity

class WidthAnimListener(
    val panel: AppManagerActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val layoutParams = this.panel.searchEditText.layoutParams
        val animatedValue = valueAnimator.animatedValue
        if (animatedValue != null) {
            // The cast requires an Int animator such as ValueAnimator.ofInt; a Float value would
            // throw ClassCastException.
            layoutParams.width = (animatedValue as Int)
            // Changing layoutParams alone does not re-measure the view, so requestLayout applies
            // the new width.
            this.panel.searchEditText.requestLayout()
            return
        }
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), 23))
    }
}
