package ui.splash

import kotlinx.coroutines.delay

suspend fun loadTimeout(viewModel: SplashViewModel, timeoutMillis: Long) {
    val startTime = System.currentTimeMillis()
    delay(100L)
    while (true) {
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed >= timeoutMillis) {
            return
        }
        // Report the elapsed time as a percentage of the timeout
        viewModel.progress.setValue(elapsed * 100.0f / timeoutMillis)
        delay(100L)
    }
}
