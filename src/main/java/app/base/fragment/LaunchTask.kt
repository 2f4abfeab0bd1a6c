package app.base.fragment

import kotlinx.coroutines.CoroutineScope

/** The coroutine body that [BaseViewModel.launch] starts: [block] wrapped in [BaseViewModelLaunchCoroutine]. */
fun LaunchTask(
    viewModel: BaseViewModel,
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Exception) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.BaseViewModelLaunchCoroutine(block, onError, this)
}
