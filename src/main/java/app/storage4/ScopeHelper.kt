package app.storage4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO.oOO0o00O

internal object ScopeHelper {
    val scope: Lazy<CoroutineScope> = lazy {
        oOO0o00O.oooo0O()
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
