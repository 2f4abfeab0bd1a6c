/*
 * Suspends until a Single emits. Its value resumes the coroutine, and its error is thrown there.
 */
package lib.async.core.ext

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Waits for a Single's value.
suspend fun <T : Any> Single<T>.await(): T = suspendCancellableCoroutine { cont ->
    val d = subscribe({ cont.resume(it) }, { cont.resumeWithException(it) })
    // Cancelling the coroutine disposes the subscription.
    cont.invokeOnCancellation { d.dispose() }
}
