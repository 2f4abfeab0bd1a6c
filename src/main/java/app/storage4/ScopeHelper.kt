/*
 * Runs suspend blocks in one lazily created MainScope, printing any Throwable they throw instead
 * of propagating it; the block's result is discarded.
 */
package app.storage4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

internal object ScopeHelper {
    val scope: Lazy<CoroutineScope> = lazy {
        MainScope()
    }

    /**
     * 启动协程，异常只打印不抛出
     */
    fun <T> launch(block: suspend () -> T): Job {
        return scope.value.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
