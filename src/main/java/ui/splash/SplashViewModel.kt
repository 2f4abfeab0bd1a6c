/*
 * Feeds splash progress into LiveData from a coroutine in viewModelScope, which loadTimeout
 * updates every 100 ms until the timeout passes.
 */
package ui.splash

import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {

    var job: Job? = null

    // Loading progress in percent
    val progress = MutableLiveData<Float>()

    // Runs the progress from 0 to 100 over timeoutMillis
    fun triggerProgressWithTimeout(timeoutMillis: Long) {
        // Cancelling the old job first means only one loop writes progress, so calling this again
        // restarts from zero.
        job?.cancel()
        // With timeoutMillis 1000, a tick at 500 ms posts 50.0. The loop returns once elapsed
        // reaches 1000 without posting 100.
        job = viewModelScope.launch { loadTimeout(this@SplashViewModel, timeoutMillis) }
    }

    public override fun onCleared() {
        this.job?.cancel()
    }
}
