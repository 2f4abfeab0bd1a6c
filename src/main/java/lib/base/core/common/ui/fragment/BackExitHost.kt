package lib.base.core.common.ui.fragment

import androidx.lifecycle.LifecycleOwner

/** A host page that decides how to leave once its fragment has nothing left to go back to. */
interface BackExitHost : LifecycleOwner {
    suspend fun onBackExit()
}
