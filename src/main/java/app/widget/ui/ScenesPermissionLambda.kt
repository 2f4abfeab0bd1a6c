/*
 * A no-argument callback that initializes ContextHolder and then shows the scenes delegate with
 * code 10, but only when AppProxy reports it is not initialized. It returns true in every case.
 */
package app.widget.ui

import androidx.fragment.app.FragmentActivity
import app.cache.support.AppProxy
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import storage.ContextHolder

internal class ScenesPermissionLambda(private val activity: FragmentActivity) : () -> Any {

    override fun invoke(): Any {
        ContextHolder.init()
        if (!AppProxy.isInitialized()) {
            ScenesManager.getDelegate().show(activity, 10)
        }
        return true
    }

}
