package app.cache.format

import O0O00O0.oO0ooOO.o0o00OO0_2
import app.base.databinding.BaseViewModel

class ConsoleViewModel : BaseViewModel() {

    val enabled = o0o00OO0_2<Boolean>()

}
