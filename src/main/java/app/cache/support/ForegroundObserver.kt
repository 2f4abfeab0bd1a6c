package app.cache.support

import text.decode.StringDecoder
import android.app.Activity
import app.image.log.Logger as LogUtil

object ForegroundObserver : androidx.lifecycle.Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        if (!t) {
            LogUtil.info(StringDecoder.decode(byteArrayOf(), 152))
            AppHub.launchOnce()
        }

        val activityRef = AppHub.activityTracker().activityRef
        val activity: Activity? = activityRef?.get()
        if (activity != null) {
            val state = AppHub.foregroundState
            val listeners = state.listeners
            // 初回は LiveData を作成してから状態を反映する
            if (listeners == null) {
                state.listeners = O0O00O0.oO0ooOO.o0o00OO0_2()
                state.apply(activity, t)
                state.excludeFlag = t
                state.listeners?.oOooo0OO(t)
            } else {
                if (state.excludeFlag == t) {
                    state.excludeFlag = t
                    listeners.oOooo0OO(t)
                } else {
                    state.excludeFlag = t
                    listeners.oOooo0OO(t)
                    state.apply(activity, t)
                }
            }
        }
    }
}
