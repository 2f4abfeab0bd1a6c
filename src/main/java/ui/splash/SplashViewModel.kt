package ui.splash

import androidx.lifecycle.MutableLiveData as o0o00OO0_2
import app.base.databinding.BaseViewModel
import kotlinx.coroutines.Job

class SplashViewModel : BaseViewModel() {

    var job: Job? = null

    // Loading progress in percent
    val progress = o0o00OO0_2<Float>()

    public override fun onCleared() {
        this.job?.cancel()
    }
}
