/*
 * Runs an endless pulse that scales a view up to 1.08 and back on both axes, stopped when the
 * view's lifecycle owner is destroyed.
 */
package app.gift.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// A breathing scale on the view while its owner lives
fun View.playBreath(owner: LifecycleOwner) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f, 1f)
    ).apply {
        // One grow-and-shrink cycle takes a second and repeats until cancelled.
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
    }
    // Without this observer the infinite animator would keep running after the owner is gone.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = animator.cancel()
    })
    animator.start()
}
