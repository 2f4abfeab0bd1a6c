package app.progress.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// 在 viewModelScope 中执行，异常只打印不抛出
fun <T> launchSafely(viewModel: ViewModel, block: suspend () -> T): Job {
    return viewModel.viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
