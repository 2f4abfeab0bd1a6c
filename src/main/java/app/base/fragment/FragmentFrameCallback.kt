/*
 * Frame callback that, when its frame runs, makes the fragment the lifecycle owner of its binding.
 */
package app.base.fragment

import android.view.Choreographer

/**
 * Fragment帧回调显式类
 *
 */
class FragmentFrameCallback(private val fragment: BaseBindingFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.setLifecycleOwner(fragment)
    }
}
