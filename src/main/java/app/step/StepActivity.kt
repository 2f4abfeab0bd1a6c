package app.step

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.base.databinding.BaseBindingActivity
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import com.feature.scenes.databinding.ScenesActivityEnvelopeTestBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The scene host that runs its steps in turn; an ad step's answer that comes while the page is paused waits until it shows again */
abstract class StepActivity : BaseBindingActivity<ScenesActivityEnvelopeTestBinding, ScenesViewModel>() {
    /** The observer waiting for the scene's ad */
    var job: Observer<Boolean>? = null
    val loadingHelper = LoadingHelper()
    /** True while the ad step waits for its answer */
    var isLoading = true
    /** The ad step's answer once its ad is over: go on unless the page is closing */
    val isBackEnabled get() = !isFinishing
    var pendingResume = false
    var pendingResult = false

    override fun onPause() {
        super.onPause()
        viewModel.pauseState.value = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.pauseState.value = false
    }

    /** Posts an action to the main thread */
    class LoadingHelper {
        private val handler = Handler(Looper.getMainLooper())
        fun postAction(action: () -> Unit) {
            handler.post(action)
        }
    }

    companion object {
        /** Gives the step the answer held while the page was paused */
        fun runStep(step: StepActivity, continuation: Continuation<Boolean>) {
            if (!step.pendingResume) return
            step.pendingResume = false
            continuation.resume(step.pendingResult)
        }
    }
}
