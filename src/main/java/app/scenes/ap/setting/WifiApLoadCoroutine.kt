/*
 * Wraps sharedViewModel.startOp in continuation form; only Exception subclasses are swallowed, so
 * other Throwables skip the resume.
 */
package app.scenes.ap.setting

import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** 执行 ViewModel 操作（忽略异常），结束后以 true 恢复调用方 */
suspend fun WifiApFragment.wifiApLoadCoroutine(continuation: Continuation<Boolean>) {
    try {
        sharedViewModel.startOp()
    } catch (e: Exception) {
    }
    continuation.resume(true)
}
