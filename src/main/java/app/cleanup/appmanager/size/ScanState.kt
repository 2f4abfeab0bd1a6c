package app.cleanup.appmanager.size

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

// Runs the given block when the search box animation ends.
class ScanState(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
