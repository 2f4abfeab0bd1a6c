package app.cache.format

import androidx.lifecycle.MutableLiveData as o0o00OO0_2
import app.base.databinding.BaseViewModel

class ConsoleViewModel : BaseViewModel() {

    val enabled = o0o00OO0_2<Boolean>()

}

/** The console's switch, which its start logs an event against. */
fun ConsoleViewModel.events() = enabled
