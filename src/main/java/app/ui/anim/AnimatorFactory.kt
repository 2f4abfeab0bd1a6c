/*
 * Builds a JitterAnimator for the given view, bound to the given lifecycle, starts it at once and
 * returns it typed as BaseAnimator.
 */
package app.ui.anim

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

object AnimatorFactory {
    @JvmStatic
    fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator<*> {
        val jitter = JitterAnimator(lifecycle, view)
        jitter.start()
        return jitter
    }
}
