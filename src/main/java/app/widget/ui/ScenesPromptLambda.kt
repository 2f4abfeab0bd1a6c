/*
 * A no-argument callback that initializes ContextHolder, always shows the scenes delegate for the
 * activity with code 12, and returns true.
 */
package app.widget.ui

import androidx.fragment.app.FragmentActivity
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import storage.ContextHolder

internal class ScenesPromptLambda(private val activity: FragmentActivity) : () -> Any {

    override fun invoke(): Any {
        ContextHolder.init()
        ScenesManager.getDelegate().show(
            activity, 12
        )
        return true
    }

}
