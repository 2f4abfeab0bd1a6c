package app.cache.format

import app.config.device.SessionManager
import app.ui.support.common.lifecycle.binder.LifecycleBinder

class ConsoleStartCoroutine(
    private val vm: ConsoleViewModel
) {

    suspend fun invokeSuspend() {
        SessionManager.consoleOpened.update(true)
        LifecycleBinder.bind(
            vm.events(),
            O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 219)
        )
    }

}
