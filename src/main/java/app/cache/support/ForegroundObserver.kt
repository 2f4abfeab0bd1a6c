/*
 * Reacts to a Boolean foreground signal. A false value also triggers AppHub.launchOnce, and the
 * value is passed on to the tracked activity's foreground state and its LiveData.
 */
package app.cache.support

import text.decode.StringDecoder
import android.app.Activity
import app.image.log.Logger as LogUtil

object ForegroundObserver : androidx.lifecycle.Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        // Runs for every false value, whether or not an activity is present.
        if (!t) {
            LogUtil.info(StringDecoder.decode(byteArrayOf(), 152))
            AppHub.launchOnce()
        }

        val activityRef = AppHub.activityTracker().activityRef
        val activity: Activity? = activityRef?.get()
        // If no activity is tracked, or it has been collected, the state is left unchanged.
        if (activity != null) {
            val state = AppHub.foregroundState
            val listeners = state.listeners
            // 初回は LiveData を作成してから状態を反映する
            if (listeners == null) {
                state.listeners = androidx.lifecycle.MutableLiveData()
                state.apply(activity, t)
                state.excludeFlag = t
                state.listeners?.postValue(t)
            } else {
                // apply runs only when the value differs from excludeFlag. For example, true after
                // false applies, but true after true only posts.
                if (state.excludeFlag == t) {
                    state.excludeFlag = t
                    listeners.postValue(t)
                } else {
                    state.excludeFlag = t
                    listeners.postValue(t)
                    state.apply(activity, t)
                }
            }
        }
    }
}
