/*
 * Works the same way as ContinuationResumeA: accept casts its value to Boolean and resumes the
 * coroutine with it.
 */
package app.permission.ui.dialog

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.download.model2.ValueConsumer

class ContinuationResumeC<T>(
    val continuation: Continuation<Boolean>
) : ValueConsumer<T> {
    override fun accept(value: T) {
        val granted = value as Boolean
        continuation.resume(granted)
    }
}
