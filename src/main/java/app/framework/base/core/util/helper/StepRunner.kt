package app.framework.base.core.util.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine

/** Runs its steps one after another: a step that answers false cancels the rest; no step starts once [owner] is destroyed */
class StepRunner(private val owner: LifecycleOwner?) {
    private val steps = ArrayList<Step>()
    var onCancel: Runnable? = null
    var onComplete: Runnable? = null

    fun add(step: Step) {
        steps.add(step)
    }

    suspend fun start(): Boolean {
        for (step in steps) {
            val destroyed = owner?.lifecycle?.currentState == Lifecycle.State.DESTROYED
            if (destroyed || !step()) {
                onCancel?.run()
                return false
            }
        }
        onComplete?.run()
        return true
    }

    abstract class Step {
        abstract suspend operator fun invoke(): Boolean
    }

    /** Hands a step's answer on once; later answers are dropped */
    class StepContinuation(private val continuation: Continuation<Boolean>) : Continuation<Boolean> {
        private val resumed = AtomicBoolean(false)
        override val context: CoroutineContext
            get() = continuation.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed.compareAndSet(false, true)) continuation.resumeWith(result)
        }
    }
}

/** Adds a step that ends when [block] resumes the continuation it is given */
fun LifecycleOwner.addStep(runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.add(object : StepRunner.Step() {
        override suspend fun invoke(): Boolean = suspendCoroutine { block(StepRunner.StepContinuation(it)) }
    })
}
