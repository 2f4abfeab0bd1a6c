/*
 * Runs the view model's delay test, then sets its progress to 30 (1×20+10) and reports success.
 */
package app.networktest.delay

class GetTaskData1Lambda(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Boolean {
        viewModel.testNetDelay()
        viewModel.progress.value = (1 * 20) + 10f
        return true
    }
}
