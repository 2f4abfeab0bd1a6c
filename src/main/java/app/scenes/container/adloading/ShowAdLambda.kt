/*
 * Adapts a Boolean callback into the next step of holder.outer, passing the waiting continuation
 * along.
 */
package app.scenes.container.adloading

import app.step.StepActivity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

class ShowAdLambda(
    val holder: AdLoadingHolder,
    val continuation: Continuation<Boolean>
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override operator fun invoke(value: Boolean) {
        // On false nothing runs, and this lambda never resumes the continuation.
        if (value) {
            val scene = holder.outer
            val cont = continuation
            StepActivity.runStep(scene, cont)
        }
    }
}
