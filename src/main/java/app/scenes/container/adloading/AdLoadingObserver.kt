/*
 * Turns a LiveData signal into a suspended result. When the observed value becomes true, the
 * observer detaches the observer held in model.job, waits one second and then asks the view model
 * to launch an ad. When the ad callback runs, it resets the flag and resumes the continuation with
 * the back-enabled state.
 */
package app.scenes.container.adloading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.download.model2.ValueConsumer
import app.step.StepActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadingObserver<T>(
    private val model: StepActivity,
    private val continuation: Continuation<Boolean>,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            // 移除之前注册的观察者
            val observer = model.job
            if (observer != null) {
                model.viewModel.adLoadEndLiveData.removeObserver(observer)
            }
            // Runs in the activity's lifecycleScope, so the delay and the ad launch are cancelled
            // if the activity is destroyed first.
            model.lifecycleScope.launch {
                delay(1000L)
                model.loadingHelper.postAction {
                    model.viewModel.launchAdIfNeeded(
                        model, ValueConsumer { loading ->
                            model.viewModel.adLoadEndLiveData.value = false
                            // The continuation is resumed only while model.isLoading is true;
                            // otherwise the suspended caller is left waiting.
                            if (model.isLoading) {
                                continuation.resume(model.isBackEnabled)
                            }
                        }
                    )
                }

            }
        }
    }
}
