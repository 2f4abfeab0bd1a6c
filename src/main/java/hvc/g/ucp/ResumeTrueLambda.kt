/*
 * Adapts a one-argument Int callback so that any value resumes the held continuation with true.
 */
package hvc.g.ucp

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

class ResumeTrueLambda(
    val continuation: Continuation<Boolean>
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(value: Int) {
        continuation.resumeWith(Result.success(true))
    }
}
