/*
 * Runs once on the next frame and makes the dialog fragment the lifecycle owner of its binding.
 */
package ui.dialog.binding

import android.view.Choreographer

class BindingFrameCallback(private val owner: BindingDialogFragment<*>) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        owner.contentBinding()?.lifecycleOwner = owner
    }

}
