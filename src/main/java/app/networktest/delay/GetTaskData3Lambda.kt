/*
 * Waits 200 ms, then sets the view model's progress to 100 and reports success.
 */
package app.networktest.delay

import kotlinx.coroutines.delay

class GetTaskData3Lambda(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Boolean {
        delay(200L)
        viewModel.progress.value = 100f
        return true
    }
}
