/*
 * Hooks into an Android animation so that its start and end both reach the fragment's
 * envelopeViewModel, while repeats do nothing.
 */
package app.scenes.envelopetest

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeAnimationListener(private val fragment: EnvelopeTestFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // ViewModel
        fragment.envelopeViewModel.run { Unit }
    }

    override fun onAnimationEnd(animation: Animation?) {
        // ViewModel
        fragment.envelopeViewModel.run { Unit }
    }

    /**
     * Repeats trigger no view model access.
     */
    override fun onAnimationRepeat(animation: Animation?) {
        // nothing
    }
}
