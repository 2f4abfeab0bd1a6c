/*
 * Extension that plays a timed animation on a view, bound to a lifecycle owner.
 */
package app.award.zoom

import android.view.View
import app.animation.AnimatorSetDriver
import androidx.lifecycle.LifecycleOwner

fun View.playZoom(
    screenInfo: LifecycleOwner,
    start: Float = 1f,
    end: Float = 1.1f,
    duration: Long = 1000
) {
    // The value sequence start, end, start ends the animation at its initial value; the setup
    // lambda is empty.
    AnimatorSetDriver(screenInfo) {}.start(this, duration, start, end, start)
}
