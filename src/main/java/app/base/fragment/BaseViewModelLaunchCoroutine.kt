/*
 * Runs a suspend block against the given scope and reports the outcome through the view model's
 * events. IdleState is posted before the block, LaunchCompleted after it succeeds, and
 * LaunchFailure with the exception message if it throws.
 */
package app.base.fragment

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 使用try-catch包裹启动协程
 * @param block 需要使用协程执行的逻辑
 * @param onError 协程被取消时的回调
 */
suspend fun BaseViewModel.BaseViewModelLaunchCoroutine(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Exception) -> Unit)?,
    result: CoroutineScope,
) {
    try {
        // 设置启动状态
        events.postValue(IdleState)
        // 启动协程执行
        block.invoke(result)
        // 设置完成状态
        events.postValue(LaunchCompleted)
    } catch (exception: Exception) {
        // Cancellation is not posted as an event. It only reaches onError, which may be null, and
        // then the function returns.
        if (exception is CancellationException) {
            // 取消异常不设置为事件
            onError?.invoke(exception)
            return
        }
        // 设置错误事件
        events.postValue(LaunchFailure(exception.message))
    }
}
