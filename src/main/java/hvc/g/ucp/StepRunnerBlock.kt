/*
 * A two-argument suspend lambda, written as an explicit state machine, that runs task.run once.
 * State 0 calls the step, and a suspension returns COROUTINE_SUSPENDED. When the step later
 * resumes this continuation, state 1 only rethrows a failed result, and both paths finish with
 * Unit. Any other label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package hvc.g.ucp

import app.base.step.Step
import text.decode.StringDecoder as ByteStringDecoder
import app.util.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class StepRunnerBlock(
    val task: Step,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val step = task
                // label is set before run so that a resume after suspension enters branch 1
                // instead of running the step again.
                label = 1
                if (step.run(this) === coroutineSuspended) return coroutineSuspended
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException(
                ByteStringDecoder.decode(byteArrayOf(), 151)
            )
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StepRunnerBlock(task, completion as Continuation<Any?>) as Continuation<Unit>
    }

    /**
     * Each invoke builds a fresh instance through create, so label starts at 0 and the step runs
     * once per call. The first argument is ignored.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as StepRunnerBlock).invokeSuspend(Result.success(Unit))
}
