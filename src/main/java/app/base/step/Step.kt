package app.base.step

import kotlin.coroutines.Continuation

/** One step of a run, in its compiled suspending form: it returns its result, or COROUTINE_SUSPENDED and resumes [continuation]. */
interface Step {
    fun run(continuation: Continuation<Any?>): Any?
}
