package app.cache.format

import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel

class ConsoleViewModel : BaseViewModel() {

    val enabled = MutableLiveData<Boolean>()

}

/** The console's switch, which its start logs an event against. */
fun ConsoleViewModel.events() = enabled
