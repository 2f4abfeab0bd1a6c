/*
 * Marks the console as opened in the session, then hands the view model's enabled LiveData to
 * LifecycleBinder under a decoded key.
 */
package app.cache.format

import text.decode.StringDecoder
import app.config.device.SessionManager
import app.ui.support.common.lifecycle.binder.LifecycleBinder

class ConsoleStartCoroutine(
    private val vm: ConsoleViewModel
) {

    suspend fun invokeSuspend() {
        SessionManager.consoleOpened.update(true)
        LifecycleBinder.bind(
            vm.events(),
            StringDecoder.decode(byteArrayOf(), 219)
        )
    }

}
