/*
 * On any value, stops the animator held in one shared reference and cancels the job in the other,
 * skipping whichever is null.
 */
package app.quavilor.guide.ui

import com.vellafen.baselib.view.anim.BaseAnimator
import app.download.model2.ValueConsumer
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class AnimatorDismissConsumer<T>(
    private val animatorRef: Ref.ObjectRef<BaseAnimator<*>?>,
    private val jobRef: Ref.ObjectRef<Job?>
) : ValueConsumer<T?> {
    override fun accept(value: T?) {
        animatorRef.element?.stop()
        jobRef.element?.cancel()
    }
}
